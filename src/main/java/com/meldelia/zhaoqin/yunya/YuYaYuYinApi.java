/*
 * Bridges the game to a voice and video room SDK through static methods: room, team, voice-message
 * and video calls are forwarded to the single FenberixRoom held in fenberixLive, and results go
 * back to the native layer through native methods. initYuYaYuYin must run first; almost every
 * wrapper null-checks fenberixLive and does nothing before then. View work is posted as message
 * codes to myHandler, whose switch runs the private "Here" methods. Those methods build, show,
 * resize and remove one static view tree. State shared between calls, such as room id and type,
 * recording and playback flags and video flags, lives in static fields.
 */
package com.meldelia.zhaoqin.yunya;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.Test;
import com.fenberix.room.sdk.RoomRespondListener;
import com.fenberix.room.sdk.TeamRespondListener;
import com.fenberix.room.sdk.FenberixRoom;
import com.fenberix.room.sdk.interfaces.logic.model.UserInfo;
import com.fenberix.room.sdk.interfaces.logic.model.team.type.TeamEmTextActType;
import com.fenberix.room.sdk.interfaces.logic.type.RoomModeType;
import com.fenberix.room.sdk.media.voice.AudioAmrFilePlayService;
import com.fenberix.room.sdk.media.voice.AudioAmrFileRecordService;
import com.fenberix.room.sdk.media.voice.RecordOnCompleteListener;
import com.fenberix.room.sdk.media.voice.VoicePlayCompletionListener;
import com.fenberix.video.sdk.view.CameraView;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class YuYaYuYinApi {
	
	//Handler消息类型
	public static final int CREATE_VIEW = 9;
	/**
	 * Message codes read from Message.what in myHandler's switch; each public view method posts
	 * one. The ten values 0 to 9 are distinct. MINE_ROLE_NOTIFY_RESP is matched but does nothing,
	 * and VIDEO_STATE_NOTIFY is posted with its state in arg1.
	 */
	private static final int HIDE_VIDEO = 1;
	public static final int MAX_VIDEO = 5;
	public static final int MINE_ROLE_NOTIFY_RESP = 4;
	public static final int MIN_VIDEO = 6;
	private static final int REMOVE_VIDEO = 2;
	private static final int SHOW_VIDEO = 0;
	public static final int START_RECORD_VIDEO = 7;
	public static final int STOP_RECORD_VIDEO = 8;
	public static final int VIDEO_STATE_NOTIFY = 3;

private static final String TAG="YuYaYuYinApi";

private static Context context;

	//1.获取YunvaRoom实例
	private static FenberixRoom fenberixLive = null;
	//2.创建回调实例,用来监听音视频房间SDK的回调消息和状态
	private static RoomRespondListener listener = new RoomRespondListenerImpl();
	//3.创建回调实例,用来监听团队SDK的回调消息和状态
	private static TeamRespondListener teamRespondListener = new TeamRespondListenerImpl();
	
		
	/**
	 * Remote video surface. The handler treats a non-null value as a sign that the view tree
	 * exists, and skips show, hide, remove and camera messages while it is null; removeVideoHere
	 * sets it back to null.
	 */
	private static SurfaceView live_video_view = null;
	private static CameraView mSelfView = null;
	private static LayoutParams  mSelfViewLayout = null;
	
	
	
	/**
	 * Set by setCurRoomId, reset to 0 by logoutRoom, and passed as the room id by openAnchor and
	 * closeAnchor.
	 */
	private static Long curRoomId=(long) 0;
	/**
	 * Type 1 gives a small self camera view in the corner beside the remote video; any other value
	 * makes the self view fill the same area as the remote video, so the two hide each other.
	 */
	private static int curRoomType = 0;
	
	/**
	 * Holds the adaptation-sized content inside sdkLayer: the background image first, then
	 * allVideoLayer above it.
	 */
	private static RelativeLayout live_sdk_layout = null;
	/**
	 * Screen-sized root of the SDK views, added directly to the activity's content frame; removing
	 * it drops the whole tree in one call.
	 */
	private static RelativeLayout 	sdkLayer = null;
	
	
	/**
	 * Holds the remote surface, the placeholder text and the self camera view, and is resized by
	 * maxVideoHere and minVideoHere.
	 */
	private static RelativeLayout allVideoLayer=null;
	
	
	/**
	 * Built only while null, so the asset is decoded once per view tree; removeVideoHere clears it
	 * so the next createLayouts loads it again.
	 */
	private static ImageView imageView = null;	
	private static FrameLayout  frameLayout = null;
	
	//4.新建语音录制服务类
	private static AudioAmrFileRecordService audioAmrFileRecordService = new AudioAmrFileRecordService(
			GameActivity.getGameActivity());
	
	//5.新建语音播放服务类
	private static AudioAmrFilePlayService audioAmrFilePlayService = new AudioAmrFilePlayService();
	
	//6.标记是否有新的录音要发送
	private static boolean isHasNewRecordToSend = false;
	//7.保存新录制的语音数据
	private static long newRecordVoiceDuration;
	/**
	 * Filled together with newRecordVoiceDuration by the record listener, and read by
	 * sendRecordVoice only while isHasNewRecordToSend is true.
	 */
	private static String newRecordVoiceFilePath;
	//8.判断是否有正在录音
	private static boolean isRecording = false;
	
	//9.判断是否有正在语音播放
	private static boolean isPlayingVoice = false;
	
	/**
	 * Placeholder shown in place of the remote surface when video should be visible but no stream
	 * is arriving.
	 */
	private static TextView mTextView = null;
	
	/**
	 * Last remote stream state reported by VIDEO_STATE_NOTIFY; it is tracked even while video is
	 * hidden.
	 */
	private static boolean isVideoPlaying=false;
	/**
	 * Whether video should be on screen; set by showVideoHere and cleared by hideVideoHere. Both
	 * flags start false again whenever setCurRoomType is called.
	 */
	private static boolean isVideoVisible = false;
	
	
	
	
	/**
	 * 设置当前房间ID
	 * 
	 * @param id
	 */
	public static void setCurRoomId(Long id) {
		curRoomId = id;
	}

	/**
	 * 设置当前房间类型，并重新创建视图
	 * 
	 * @param type
	 */
	public static void setCurRoomType(int type) {
		System.out.println("curRoomType:" + type);
		// The flags are reset before CREATE_VIEW is posted, so the new views start hidden and
		// treated as not playing. The views are built later, when the handler processes the
		// message, and until then the view fields keep their earlier values.
		curRoomType = type;
		isVideoPlaying = false;
		isVideoVisible = false;
		myHandler.sendEmptyMessage(CREATE_VIEW);
		
	}
	
	
	
	//初始化云娅语音模块
	public static void initYuYaYuYin() {
		//1.获取YunvaRoom实例
		/*
		 * 参数1：当前上下文（初始化SDK）
		 * 参数2：appkey
		 * 参数3：屏幕的宽度
		 * 参数4：屏幕的高度
		 * 参数5：音视频房间SDK的回调消息和状态监听器
		 * 参数6：团队SDK的回调消息和状态监听器
		 * 参数7：是否显示即时语音UI(true表示显示 false表示不显示)
		 * 参数8：是否要实现6的回调实例
		 */
		fenberixLive = FenberixRoom.getInstance(GameActivity.getGameActivity(), 
											"000000", 
											YuYaEnvironment.getScreenWidth(), 
											YuYaEnvironment.getScreenHeight(), 
											listener,
											teamRespondListener,
											true,
											false);

	}
	//设置长文本长度
	public static void setMessageMaxSize(int maxSize){
		// fenberixLive is used here without a null check, so this must come after initYuYaYuYin.
		fenberixLive.setMessageMaxSize(maxSize);
	}
	
	//重置默认音视频类型
	public static void setDefaultAVType(){
		if (fenberixLive!=null){
			// Sends the same SDK code that resetAvType uses for avType 1.
			fenberixLive.resetAvType((byte) 10);
		}
	}
	
	public static void  setCloseVedio( boolean isclose){

		fenberixLive.setCloseVedio(isclose);

	}
	
	 
	
	 
	 
	 
	/**
	 * 获取我的语音ID
	 * 
	 * @return
	 */
	public static long getMyYuYaId() {
		System.out.println("getMyYuYaId");
		// Returns 0 until initYuYaYuYin has set fenberixLive.
		return fenberixLive!=null ? fenberixLive.getUserInfo().getFenberixId():0;
	}

	/**
	 * 设置绑定
	 * 
	 * @param playerName
	 * @param playerId
	 * @param playerServerId
	 */
	public static void  tellPlayerInfo(String playerName,long playerId,int playerServerId) {
		if (fenberixLive != null) {
			
			// The uid is written as a quoted string and the nickname is escaped by
			// JSONObject.quote. For example, player 42 named Hero gives
			// {"uid":"42","nickname":"Hero"}. The CP id is set to the same player id before
			// binding, and the server id is sent as a string.
			String bindingJson="{"+"\"uid\":"+"\""+playerId+"\""+","+"\"nickname\":"+JSONObject.quote(playerName)+"}";
			fenberixLive.setCpId(String.valueOf(playerId));
			
			fenberixLive.binding(bindingJson, String.valueOf(playerServerId));
			
			System.out.println("tellPlayerInfo"+ playerId + "------" +""+ String.valueOf(playerId));
			System.out.println("tellPlayerInfo"+bindingJson);
		}
	}
	
	/**
	 * 获取音视频房间实例
	 * @return
	 */
	public static FenberixRoom getFenberixLive(){
		return fenberixLive;
	}
	/*
	 * 
	 * 房间相关的接口
	 */
	/**
	 * 服务器端添加房间
	 */
	public static void createRoom(String name, String passwd, String subject,
			String type, String iconId, int defaultSpeak ) {
			System.out.println("createRoom");
		if (fenberixLive != null) {
			// Types "1" and "2" override the caller's defaultSpeak with 2 and 50. For example,
			// createRoom(..., "2", ..., 5) sends 50, while any other type keeps the value passed
			// in.
			if ("1".equals(type)){
				defaultSpeak =2;
			}else if ("2".equals(type)){
				defaultSpeak =50;
			}
			
			 
			System.out.println("createRoom" + fenberixLive + "name" +name +"type"+type);
			
			fenberixLive.addRoomReq(name, passwd, subject, type, defaultSpeak,
					iconId);
		}
	}

	/**
	 * 登录房间
	 * 
	 * @param userInfo
	 * @param type
	 * @param roomType
	 */
	
	public static void loginRoom(String userInfo, long type,int roomType) {
		System.out.println("loginRoom");
		if (fenberixLive != null) {

			// The source type is set to 0 before every login, so it is in place for loginRoom.
			fenberixLive.setUsourceType((byte) 0);
			
			fenberixLive.loginRoom(type,userInfo);

		}
	}

	/**
	 * 退出房间
	 */
	public static void logoutRoom() {
		System.out.println("logoutRoom");
		if (fenberixLive != null) {
			fenberixLive.logoutRoom();
			// The room id is cleared only when the SDK exists. Later anchor calls send room 0
			// until setCurRoomId runs again.
			curRoomId=(long) 0;
		}
	}


	/**
	 * 玩家退出，释放资源
	 * 注意：在退出程序之前必须调用此方法
	 */
	public static void onDestroy(){
		if (fenberixLive!=null){
			fenberixLive.onDestroy();
		}
	}
	
	
	/**
	 * 查询房间列表
	 */
	public static void queryRoomsList(int pageNo, int pageSize,
			long beginRoomId ,long endRoomId  ) {
		if (fenberixLive != null) {
			System.out.println("queryRoomsListstart" +pageNo +"count"+pageSize +"xialvRoomId"+ beginRoomId+"banghuiRoomId"+endRoomId);
			// Passes the page number, page size and a begin/end room id pair straight to the SDK;
			// results come back asynchronously.
			fenberixLive.queryRoomsReq(pageNo, pageSize,beginRoomId,endRoomId);

		}
	}

	/**
	 * 搜索房间
	 * 
	 * @param name
	 */
	public static void searchRooms(String name) {
		if (fenberixLive != null) {
			fenberixLive.searchRoomsReq(name);
		}
	}
	
	/**
	 * 发送文本消息
	 * 
	 * @param text
	 * @param cpExt_1
	 */
	
	public static void sendTextToRoomUsers(String text, String cpExt_1  ) {
		if (fenberixLive != null) {
			fenberixLive.sendText(null,text,(byte) 0,cpExt_1);
			
		}

	}

	/**
	 * 开始录音
	 */
	public static void startRecord() {
		// Clears any unsent recording at once, so a send made before this recording completes
		// finds nothing. A recording already in progress is stopped before the new one starts. The
		// finished recording arrives later in mRecordOnCompleteListener.
		isHasNewRecordToSend=false;
		if(isRecording){
			//先停止录音
			stopRecord();
		}
		//开始录制语音
		audioAmrFileRecordService.startRecord(YuYaEnvironment.voice_path, mRecordOnCompleteListener,1000,20000);
		//标志为正在录音
		isRecording = true;
	}
	/**
	 * 停止录音
	 */
	public static void stopRecord() {
		audioAmrFileRecordService.stopRecord();
		// Clears the flag whether or not a recording was running; the listener also clears it when
		// a recording is accepted.
		isRecording=false;
	}
	
	/**
	 * 发送语音
	 */
	public static void sendRecordVoice(){
		// Each accepted recording is sent at most once: the flag is cleared before sending, so a
		// second call without a new recording shows the toast instead.
		if(isHasNewRecordToSend&&fenberixLive != null){
			isHasNewRecordToSend = false;
	        //发送语音
			fenberixLive.sendVoiceMessage(null, newRecordVoiceFilePath, newRecordVoiceDuration,
					(byte) 3, null,"7");
			
		}else{
			//找不到语音
			Toast.makeText(GameActivity.getGameActivity(), "找不到语音", Toast.LENGTH_SHORT).show();
		}
		
	}

	/**
	 * 播放语音
	 * 
	 * @param fileUrl
	 */
	public static void playAudio(String fileUrl) {
		
		// Only one clip plays at a time. A clip that is still playing is stopped before the new
		// one starts, and the completion callback clears the flag when playback ends.
		if(isPlayingVoice)
		{
			//先停止当前语音的播放
			audioAmrFilePlayService.stopAudio();
		}
		isPlayingVoice = true;
		audioAmrFilePlayService.playAudio(fileUrl, new VoicePlayCompletionListener() {
			@Override
			public void playCompletion() {
				isPlayingVoice = false;
			}
		});
	}

	/**
	 * 停止播放语音
	 */
	public static void stopAudio() {
		// Once playback has finished on its own, the flag is already false and the player is not
		// called.
		if(isPlayingVoice)
		{
			//停止当前语音的播放
			audioAmrFilePlayService.stopAudio();
			
			isPlayingVoice = false;
		}
		
	}

	/**
	 * 开启即时语音
	 */
	public static void openInstantVoice() {
		if (fenberixLive != null) {
			fenberixLive.openMixReq();
		}

	}
	/**
	 * 关闭即时语音
	 */
	public static void closeInstantVoice() {
		if (fenberixLive != null) {
			fenberixLive.closeMixReq();
		}

	}
	


	/**
	 * 获取自己的用户信息
	 */
	public static UserInfo getMySelfUserInfo() {
		// Before initialisation this returns a fresh empty UserInfo rather than null.
		return fenberixLive==null?new UserInfo() : fenberixLive.getUserInfo();

	}
	
	private static void createSDKLayer(){
		// frameLayout must already hold the activity's content frame, as createLayouts arranges.
		// The layer is screen-sized and centred.
		sdkLayer=new RelativeLayout(GameActivity.getGameActivity());
		LayoutParams sdkParams = new LayoutParams(YuYaEnvironment.getScreenWidth(), YuYaEnvironment.getScreenHeight());
		sdkParams.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
		frameLayout.addView(sdkLayer,sdkParams);
		frameLayout.setVisibility(View.VISIBLE);
		sdkLayer.setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * 创建父视图布局（供SDK使用）
	 */
	public static void createLiveSDKLayout() {
		
			// Needs sdkLayer; the layout is centred in it at the adaptation size.
			live_sdk_layout = new RelativeLayout(GameActivity.getGameActivity());
			LayoutParams sdkParams = new LayoutParams(YuYaEnvironment.getAdaptationWidth(), YuYaEnvironment.getAdaptationHeight());
			sdkParams.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
			sdkLayer.addView(live_sdk_layout,sdkParams);	
			
			
			
	}
	

	
	
	
	
	/***
	 * 设置游戏背景画面
	 */
	public static void createGameBackground() {
		// Needs live_sdk_layout. If the asset cannot be opened or decoded, the exception is
		// printed and the view is shown with a null bitmap. It is added before allVideoLayer so
		// that it draws beneath the video views.
		if (imageView == null){
			imageView = new ImageView(GameActivity.getContext());//图片显示的类
			String img_path="scene/login/ui_login.png";
			System.out.println(img_path);
			AssetManager am = GameActivity.getGameActivity().getAssets();//获取assets文件夹下的图片
			Bitmap bitmap=null;
			try {
			InputStream in = am.open(img_path);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
			} catch (Exception e) {
					e.printStackTrace();
					}
			
			imageView.setImageBitmap(bitmap);//通过BitmapFactory把对应的图片获取出来，并且显示
			System.out.println("ImageView啦啦啦");
			
			LayoutParams sdkParams = new LayoutParams(YuYaEnvironment.getAdaptationWidth(), YuYaEnvironment.getAdaptationHeight());
			sdkParams.addRule(RelativeLayout.CENTER_IN_PARENT,-1);
			
			live_sdk_layout.addView(imageView, sdkParams);	
			
		}
			

	}
	
	
	

public static void createAllViewLayout(){
	// The layer is half the adaptation height and pinned to the top-left. It is attached only when
	// live_sdk_layout exists, but the field is set either way.
	LayoutParams sdkParams = new LayoutParams(LayoutParams.MATCH_PARENT, YuYaEnvironment.getAdaptationHeight()/2);
	allVideoLayer = new RelativeLayout(GameActivity.getGameActivity());
	allVideoLayer.setVisibility(View.VISIBLE);
	allVideoLayer.setBackgroundColor(Color.TRANSPARENT);
	sdkParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
	sdkParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,-1);
	if (live_sdk_layout != null) {
		live_sdk_layout.addView(allVideoLayer,sdkParams);	
	}
}
	
public static void createLiveVideoViewLayout() {
	LayoutParams params = new LayoutParams(YuYaEnvironment.getScreenWidth(), YuYaEnvironment.getAdaptationHeight());
	params.addRule(RelativeLayout.ALIGN_PARENT_TOP);//对齐父窗口的边缘
	params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//对齐父窗口的边缘
	
	// The surface starts GONE; showVideoHere or a stream notification makes it visible.
	live_video_view = new SurfaceView(GameActivity.getGameActivity());
	allVideoLayer.addView(live_video_view, params);

	live_video_view.setVisibility(View.GONE);
	
	mTextView=new TextView(GameActivity.getContext());
	mTextView.setText("暂无接收到视频数据");
	mTextView.setTextColor(Color.WHITE);
	mTextView.setBackgroundColor(Color.GRAY);
	mTextView.setGravity(Gravity.CENTER);
	RelativeLayout.LayoutParams alyParams = new RelativeLayout.LayoutParams(400,50);
	
	params.addRule(RelativeLayout.CENTER_IN_PARENT);
	allVideoLayer.addView(mTextView, params);
	mTextView.setVisibility(View.GONE);

	//获取SurfaceHolder的实例
	SurfaceHolder mRemoteSurfaceHolder = live_video_view.getHolder();
	// The SurfaceHolder callback must be registered before the surface is created, so that
	// surfaceCreated can hand the surface to the SDK.
	mRemoteSurfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_GPU);

	//设置SurfaceHolder的回调
	mRemoteSurfaceHolder.addCallback(new SurfaceHolder.Callback(){
 
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,int height) {
		Log.d("", "surfaceChanged holder : " + holder + "; format : " + format + "; width : " + width + "; height : " + height);
		}
 
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
		Log.d(TAG, "surfaceCreated holder : " + holder);
		// The buffer is fixed at 640 by 480 and the SDK is given the same size. fenberixLive must
		// be set by the time the surface is created.
		holder.setFixedSize(640, 480);
		fenberixLive.setNativeSurface(holder.getSurface(), 640, 480, 2);
		}
				 
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
		Log.d(TAG, "surfaceDestroyed holder : " + holder);
		}
		});
		
	live_video_view.setVisibility(View.GONE);
}


public static void createMyCameraView(){
	mSelfView = new CameraView(GameActivity.getGameActivity());
	
	System.out.println("curRoomType:" + curRoomType);
	// In type 1 rooms the self view is a square whose side is a quarter of the adaptation width,
	// at the bottom-left. For example, a width of 720 gives 180 by 180. Otherwise it gets the same
	// full-size, top and bottom aligned params as the remote surface.
	if (curRoomType==1){
	 
		
		mSelfViewLayout = new LayoutParams(YuYaEnvironment.getAdaptationWidth()/4, YuYaEnvironment.getAdaptationWidth()/4);
		mSelfViewLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
		mSelfViewLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM,-1);
		allVideoLayer.addView(mSelfView, mSelfViewLayout);
	}else{
		
		LayoutParams params = new LayoutParams(YuYaEnvironment.getScreenWidth(), YuYaEnvironment.getAdaptationHeight());
		params.addRule(RelativeLayout.ALIGN_PARENT_TOP);//对齐父窗口的边缘
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);//对齐父窗口的边缘
		
		allVideoLayer.addView(mSelfView, params);
		
	}
	
	
	// Created INVISIBLE; it appears only when startRecordMyVideo_Here calls showSelfView.
	mSelfView.setFrameRate(5);
	mSelfView.setVisibility(View.INVISIBLE);
	
}

public static void showSelfView(){
	
	mSelfView.setVisibility(View.VISIBLE);
	
}

/**
 * The order matters, because each step adds its view to a parent built by an earlier step: content
 * frame, sdkLayer, live_sdk_layout, background, allVideoLayer, then the remote and self views
 * inside it. Afterwards the game's GL view is brought to front, so it sits above sdkLayer in the
 * content frame.
 */
public static void createLayouts(){
	Log.d(TAG, "createLayouts");
	frameLayout = GameActivity.getGameActivity().getContentViewFrameLayout();
	createSDKLayer();
	
	createLiveSDKLayout();
	createGameBackground();
	 
	createAllViewLayout();
	createLiveVideoViewLayout();
	createMyCameraView();

	
	View glview = GameActivity.getGameActivity().getCocos2dxGLSurfaceView();
	frameLayout.bringChildToFront(glview);
	
	
}



	private static void removeVideoHere(){
		Log.d(TAG, "removeVideoHere");
		// The whole SDK subtree is removed with sdkLayer. The view fields are then set to null, so
		// later show, hide and camera messages are skipped and the next createLayouts builds
		// everything again. Focus and front position go back to the game's GL view.
		if (sdkLayer!=null){
			FrameLayout  layout = GameActivity.getGameActivity().getContentViewFrameLayout();
			View glview = GameActivity.getGameActivity().getCocos2dxGLSurfaceView();
			layout.removeView(sdkLayer);
			live_video_view = null;
			 	imageView = null;
			 	
			 	live_sdk_layout = null;
			 	allVideoLayer = null;
			 	mSelfView=null;
			 

		 	sdkLayer = null;
		 	glview.requestFocus();
	        glview.getParent().requestLayout();
	        System.gc();
	        layout.bringChildToFront(glview);
		}
	}
	
	
	
	
	

	/**
	 * 显示视频
	 */
	public static void showVideoHere(){
		// The visible flag is set first, then isVideoPlaying chooses between the surface and the
		// placeholder. Callers must make sure the views exist; the handler checks live_video_view
		// first.
		isVideoVisible = true;
		if(isVideoPlaying){
			live_video_view.setVisibility(View.VISIBLE);
			mTextView.setVisibility(View.GONE);
		}else{
			
			live_video_view.setVisibility(View.GONE);
			mTextView.setVisibility(View.VISIBLE);
		}
	
	}
	
	public static void showVideo(){
		System.out.println("showVideo");
		myHandler.sendEmptyMessage(SHOW_VIDEO);
	}
	
	public static void hideVideoHere(){
		// Does nothing, and leaves isVideoVisible unchanged, when the views have not been built.
		if (sdkLayer!=null){
			if (live_video_view!=null){
				isVideoVisible = false;
				live_video_view.setVisibility(View.GONE);
				mTextView.setVisibility(View.GONE);
			}
		}
		
	}
	/**
	 * 删除视频
	 */
	public static void removeVideo(){
		myHandler.sendEmptyMessage(REMOVE_VIDEO);
	}
	
	
	
	
	
	/**
	 * 是否开启角色语音
	 */

	public static void openAnchor(){
		if (fenberixLive!=null){
			 // Uses the stored room id, which is 0 after logoutRoom.
			 fenberixLive.openAnchor(curRoomId, getMySelfUserInfo().getFenberixId());
		}
	}
	
	public static void closeAnchor(){
		if (fenberixLive!=null){
			 fenberixLive.closeAnchor(curRoomId, fenberixLive.getUserInfo().getFenberixId());
		}
		
		
	}

	/**
	 * 发送自己的打开视频流
	 */
	public static void startRecordMyVideo(){
		myHandler.sendEmptyMessage(START_RECORD_VIDEO);
	}
	/**
	 * 删除自己的视频
	 */
	public static void stopRecordMyVideo(){
		myHandler.sendEmptyMessage(STOP_RECORD_VIDEO);
	}
	
	/**
	 * Needs the views built. The self view is shown and the camera preview started. Outside type 1
	 * rooms the self view covers the remote area, so the remote surface is hidden.
	 */
	public static void startRecordMyVideo_Here(){
		if (mSelfView != null) {
			System.out.println("java startRecordMyVideo");
			showSelfView();
			mSelfView.startCameraPreview(0);
			if (curRoomType!=1){
				live_video_view.setVisibility(View.GONE);
			}
		}
	
		

	}
	
	
	public static void stopRecordMyVideo_Here(){
		if (mSelfView != null) {
			// Uses GONE rather than INVISIBLE, so the view is taken out of layout until the next
			// showSelfView.
			mSelfView.setVisibility(View.GONE);
			mSelfView.stopCameraPreview();
		}
	
		

	}
	
	/**
	 * 隐藏视频 （仅隐藏显示界面、但收发功能还在）
	 */
	public static void hideVideo(){
		myHandler.sendEmptyMessage(HIDE_VIDEO);
	}
	
	
	/**
	 * 当视频全屏
	 */
	public static void onMaxVideoView(){
		myHandler.sendEmptyMessage(MAX_VIDEO);
	}
	private static void maxVideoHere() {
		System.out.println("onMaxVideoView 1111111");
		// Runs only when all three views exist. Screen height and width are swapped into width and
		// height for the SDK layout, allVideoLayer and the remote surface. For example, a 720 by
		// 1280 screen makes each of them 1280 wide and 720 high. Then sdkLayer is brought in front
		// of the GL view and the activity is forced into landscape.
		if (live_sdk_layout != null&&allVideoLayer!=null&&live_video_view != null) {
			LayoutParams lp = (LayoutParams)live_sdk_layout.getLayoutParams();
			if(lp!=null){
				lp.width = YuYaEnvironment.getScreenHeight();
				lp.height = YuYaEnvironment.getScreenWidth();
				live_sdk_layout.setLayoutParams(lp);
				live_sdk_layout.invalidate();
				System.out.println("onMaxVideoView live_sdk_layout");
			}
			
			LayoutParams lp_relative = (LayoutParams)allVideoLayer.getLayoutParams();
			if(lp_relative!=null){
				lp_relative.width = YuYaEnvironment.getScreenHeight();
				lp_relative.height = YuYaEnvironment.getScreenWidth();
				allVideoLayer.setLayoutParams(lp_relative);
				allVideoLayer.invalidate();
				System.out.println("onMaxVideoView allVideoLayer");
			}
			LayoutParams params = (LayoutParams)live_video_view.getLayoutParams();
			if(params!=null){
				params.width = YuYaEnvironment.getScreenHeight();
				params.height = YuYaEnvironment.getScreenWidth();
				live_video_view.setLayoutParams(params);
				System.out.println("onMaxVideoView live_video_view");
			}
			live_video_view.invalidate();
		
			sdkLayer.bringToFront();
			sdkLayer.invalidate();
			System.out.println("onMaxVideoView 2222222");
			if (mSelfView!=null){
				mSelfView.bringToFront();
				mSelfView.invalidate();
			}
			if (GameActivity.getGameActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
				GameActivity.getGameActivity().setRequestedOrientation(
						ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		}
	}
	
	

	
	/**
	 * 当视频缩小
	 */
	public static void onMinVideoView(){
		myHandler.sendEmptyMessage(MIN_VIDEO);
	}
	
	private static void minVideoHere(){
		// Puts back the adaptation width and height for the two layouts and half the adaptation
		// height for the surface, then forces portrait. The child order is not changed back, so
		// sdkLayer stays in front where maxVideoHere put it.
		if(live_sdk_layout!=null&&allVideoLayer!=null&&live_video_view!=null){
			LayoutParams lp = (LayoutParams)live_sdk_layout.getLayoutParams();
			if(lp!=null){
				lp.width = YuYaEnvironment.getAdaptationWidth();
				lp.height = YuYaEnvironment.getAdaptationHeight();
				live_sdk_layout.setLayoutParams(lp);
				live_sdk_layout.invalidate();
				System.out.println("minVideoHere live_sdk_layout");
			}
			
			LayoutParams lp_relative = (LayoutParams)allVideoLayer.getLayoutParams();
			if(lp_relative!=null){
				lp_relative.width = YuYaEnvironment.getAdaptationWidth();
				lp_relative.height = YuYaEnvironment.getAdaptationHeight();
				allVideoLayer.setLayoutParams(lp_relative);
				allVideoLayer.invalidate();
				System.out.println("minVideoHere allVideoLayer");
			}
			LayoutParams params = (LayoutParams)live_video_view.getLayoutParams();
			if(params!=null){
				params.width = YuYaEnvironment.getAdaptationWidth();
				params.height = YuYaEnvironment.getAdaptationHeight()/2;
				live_video_view.setLayoutParams(params);
				live_video_view.invalidate();
				System.out.println("minVideoHere live_video_view");
			}
			
			if (mSelfView!=null){
				mSelfView.invalidate();
			}

			if (GameActivity.getGameActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
				GameActivity.getGameActivity().setRequestedOrientation(
						ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	}
	
	
	
	

	/**
	 * 重置音视频类型
	 * 
	 * @param avType
	 *            1~4，对应SDK的音视频类型
	 */
	public static void resetAvType( int avType) {
		
		System.out.println("resetAvType" + String.valueOf(avType));
		if (fenberixLive != null) {
			
			// Maps 1, 2, 3 and 4 to SDK codes 10, 1, 5 and 6. For example, avType 3 sends 5, and
			// any other value sends nothing.
			if ( 1== avType){
			   //收视频收音频：房间、讨论组、直播（10）
				fenberixLive.resetAvType((byte) 10);
			}else if ( 2== avType){
					//只收音频管视频：房间、讨论组、直播(1)
					fenberixLive.resetAvType((byte) 1);
			}else if ( 3 == avType){
				//只收不发
				fenberixLive.resetAvType((byte) 5);
			}else if ( 4== avType){
				//只聊天（ // 6不收音频管音视频：房间、讨论组、直播）
				fenberixLive.resetAvType((byte) 6);
			}
		}

	}
	
	/**
	 * 设置音视频类型
	 * @param avType
	 */
	public static void setAvType(int avType){
		
		// Types 1 and 6 hide the video views and every other value shows them, once they exist.
		// These are SDK type codes, not the 1 to 4 values taken by resetAvType.
		if ( 1== avType || 6==avType){
			hideVideoHere();
		}else if (live_video_view!=null){
			showVideoHere();
		}
	}

	/*
	 *房间包
	 *
	 */


	
	public static void editChatRoom(String roomName,long roomId){
		if (fenberixLive != null) {
			// An empty name is sent as null, and the other four editable fields are always sent as
			// null.
			if (roomName.equals("")){
				roomName=null;
			}

			fenberixLive.editRoomReq(roomId, roomName,null,null,null,null);
		}

	}
	
	public static void setRoomParamReq(String param) {
		if (fenberixLive != null) {
			fenberixLive.setRoomParamReq(param);
		}
	}
	
	
	/**
	 * 设置禁言
	 * 
	 * @param userId
	 */
	public static void setUserGag(long userId){
		if (fenberixLive != null) {
			fenberixLive.setUserGag(userId);
		}
		
	}
	
	/**
	 * 取消禁言
	 * 
	 * @param userId
	 */
	public static void cancelUserGag(long userId){
		if (fenberixLive != null) {
			fenberixLive.cancelUserGag(userId);
		}
		
	}
	
	
	public static void  setUserRole(long userId,int emAdminRole){
		if (fenberixLive != null) {
			// The role is narrowed to a byte, so only its low 8 bits reach the SDK; for example,
			// 300 arrives as 44. The last argument is a fixed constant.
			fenberixLive.setUserRole(userId,(byte) emAdminRole,43200L);
		}
		
	}
	
	
	public static void  kickUser(long userId){

		if (fenberixLive != null) {
			fenberixLive.kickUser(userId);
		}
	}
	
	
	public static void  disableWheatReq(int number){
		if (fenberixLive != null) {
			// Narrowed to a byte, so values outside -128 to 127 wrap around.
			fenberixLive.disableWheatReq((byte) number);
		}

	}
	
	
	public static void changeRoomMod(int modType){
 

		if (fenberixLive != null) {
			
			System.out.println("changeRoomMod:" + modType);
			Long mod;
			// Maps 0, 1 and 2 to the chairman, grab and order modes; any other value returns
			// without sending a request.
			if (0== modType){
				mod = RoomModeType.mode_chairman;
			}else if (1==modType){
				mod = RoomModeType.mode_grab;
			}else if (2==modType){
				
				mod = RoomModeType.mode_order;
			}else{
				return;
			}
			
			fenberixLive.changeRoomModeReq(mod); 
		}
		
	}


	/**
	 * 当前位置
	 */
	public static long getCurrentChairId(){
		// Returns 0 until initYuYaYuYin has set fenberixLive.
		return fenberixLive==null?0:fenberixLive.getCurrentChairId();
	}


	public static void robWheatReq(){

		if (fenberixLive != null) {
			fenberixLive.robWheatReq();
		}

	}

	public static void  putWheatReq(){
		if (fenberixLive != null) {
			fenberixLive.putWheatReq();
		}
	}

	/**
	 * 团队包
	 */

	public static void loginTeamRoom(String userInfo, long type ){
     		if (fenberixLive != null) {
				// The nickname is read from game data instead of from a parameter, and the
				// remaining login arguments are fixed constants.
				String nickname = Test.getGameDataByType(3); //角色名称
				fenberixLive.teamLoginReq(243L, nickname, userInfo,Long.valueOf("000000"),"biwuzhaoqin");
			}
	}

	/**
	 * 退出团队房间
	 */
	public  static void logoutTeamRoom(){
		if (fenberixLive != null) {

			fenberixLive.teamLogoutReq();

		}

	}

	/**
	 * 团队里发文本信息
	 */
	public  static void sendTeamRoomTextToAll(String text){

		if (fenberixLive != null) {

			try {
				 String ext_1 = "hereis ext_1";
				 String ext_2 = "hereis ext_2";
				 // The text and two fixed extension strings are encoded as UTF-8 and sent to the
				 // whole team. Every Java platform must support UTF-8, so the catch branch should
				 // not run in practice.
				 fenberixLive.teamTextReq(text.getBytes("UTF-8"), null, TeamEmTextActType.em_text_all, ext_1.getBytes("UTF-8"), ext_2.getBytes("UTF-8"));

			} catch (UnsupportedEncodingException e) {
				Toast.makeText(GameActivity.getGameActivity(),"消息编码转换失败.",Toast.LENGTH_SHORT).show() ;
				e.printStackTrace();
			}
		}

	}

	public  static void teamAppointOwner(long userId){


		if (fenberixLive != null) {
			fenberixLive.teamAppointReq(userId);
		}

	}

	public static void teamRoomGag(long userId){
		if (fenberixLive != null) {
			fenberixLive.teamGagReq(userId);
		}
	}
	public static void teamRoomGagCancel(long userId){

		if (fenberixLive != null) {
			fenberixLive.teamGagCancelReq(userId);
		}


	}

	//发送消息Handler(与UI主线程交互用)
	public static final Handler myHandler = new Handler() {  
	    // A Handler created with no arguments is bound to the looper of the thread that
	    // initialises this class, and view work runs there. Most cases check live_video_view
	    // first. MAX_VIDEO and MIN_VIDEO do their own checks, and CREATE_VIEW is not guarded.
	    public void handleMessage(Message msg) {   
	         switch (msg.what) {   
	           case SHOW_VIDEO:
	             if (live_video_view!=null){
	            	 showVideoHere();
	            }
	        	   break;
	           case HIDE_VIDEO:
	             if (live_video_view!=null){
	        	   hideVideoHere();

	             }
	             break;
	           case REMOVE_VIDEO:
	        	   if (live_video_view!=null){
		        	   removeVideoHere();
	        	   	}
	        	   break;

	           // Case 3 (VIDEO_STATE_NOTIFY) records whether remote video is flowing in
	           // isVideoPlaying even while hidden. The views are only toggled when isVideoVisible
	           // is set, so a later showVideoHere picks the right view from the stored flag.
	           case VIDEO_STATE_NOTIFY:
				   int handle = msg.arg1;
				   //arg1为0表示对方关闭视频，其他值表示打开视频
				   if (handle == 0) {
						   System.out.println("live_video_viewtrue");
						   if (live_video_view!=null){
							   if(isVideoVisible){
								   live_video_view.setVisibility(View.GONE);
								   mTextView.setVisibility(View.VISIBLE);
							   }
							   isVideoPlaying=false;

							   //显示等待
						   }
				   } else {
						   if (live_video_view != null) {
							   if(isVideoVisible){
								   live_video_view.setVisibility(View.VISIBLE);
								   System.out.println("live_video_viewfalse");
								   mTextView.setVisibility(View.GONE);
								   // Outside type 1 rooms the self view fills the same area as the
								   // remote video, so it is hidden when a remote stream arrives
								   // while video is visible.
								   if (curRoomType!=1){
									   mSelfView.setVisibility(View.GONE);
								   }
							   }
							   isVideoPlaying=true;
						   }			                   
				   }
	               break;
               
	           case MINE_ROLE_NOTIFY_RESP:
	               break;
	           case MAX_VIDEO:
	        	   maxVideoHere();
	        	   break;
	           case MIN_VIDEO:
	        	   minVideoHere();
	        	   break;
	           case START_RECORD_VIDEO:
	        	   if (live_video_view!=null){
	        		   startRecordMyVideo_Here();
	        	   	}
	        	   break;
	           case STOP_RECORD_VIDEO:
	        	   if (live_video_view!=null){
	        		   stopRecordMyVideo_Here();
	        	   	}
	        	   break;
	           case CREATE_VIEW:
	        	   
	        	   
	        	   createLayouts();
	        	   break;
	           }   
	         super.handleMessage(msg);
			}  
		};  
	//通知native层录音文件已经有了，参数为包含文件路径和时长的JSON
	private static native void notifyRecordVoiceFilePath(String filePath);
	
	/**
	 * A recording is accepted only when both its data and its path are non-empty. It is then
	 * stored for sendRecordVoice, recording is marked finished, and the native side gets JSON such
	 * as {"filePath":"...","voiceDuration":1500}. The isRecording flag is cleared only on this
	 * accepted path.
	 */
	private static RecordOnCompleteListener mRecordOnCompleteListener = new  RecordOnCompleteListener(){

		@Override
		public void onComplete(byte[] bArrVoiceData, long duration,	String filePath) {
			Log.d(TAG, "发送语音聊天 ：时间(毫秒)："+duration);
			Log.d(TAG, "发送语音聊天 ：filePath："+filePath);
			if(bArrVoiceData!=null&&bArrVoiceData.length!=0){
				if(filePath!=null&&filePath.length()!=0){
					Log.d(TAG, "可以发送语音聊天 ：voiceData size："+bArrVoiceData.length);
					//可以发送语音聊天
					//标记有新的录音要发送
					isHasNewRecordToSend = true;
					//保存新录制的语音数据
					newRecordVoiceDuration = duration;
					newRecordVoiceFilePath = filePath;
					
					//停止录音
					isRecording = false;
					
					JSONObject jsonObj = new JSONObject();
					try {
						jsonObj.put("filePath", newRecordVoiceFilePath);
						jsonObj.put("voiceDuration", newRecordVoiceDuration);
						notifyRecordVoiceFilePath(jsonObj.toString());
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
				}else{
					Toast.makeText(GameActivity.getGameActivity(), "语音上传失败", Toast.LENGTH_SHORT).show();
				}
				
			}else{
				//无法发送语音聊天
				Log.d(TAG, "语音聊天数据为空");
			}
		}

		// Only clears the recording flag; the stored recording and the pending-send flag are left
		// unchanged.
		@Override
		public void onMaxDuration() {
			//录音超过最大时长回调
			
			//停止录音
			isRecording = false;
		
		}
		
	};
	
/**
 * Entry points into the native layer. Each one needs a registered native implementation, or its
 * first call throws UnsatisfiedLinkError. Most take the SDK result as a String.
 */
public static native void logoutTeamRoomResult(String data);
public static native  void loginTeamRoomResult(String data);
public static native  void  sendSearchRoomsList(String data);
public static native  void  wheatListNotify(String data);
public static native  void changeRoomModeResult(String data);
public static native  void  putWheatResult(String data);
public static native  void  robWheatResult(String data);
public static native  void changeRoomModeNotify();
public static native  void teamRoomGagCancelResult(String data);
public static native  void teamRoomGagResult(String data);
public static native  void  teamAppointOwnerResult(String data);
public static native void teamAppointNotify(String data);
public static native void  teamRoomTextNotify(String data);
public static native  void teamRoomUserListNotify(String data);
public static native  void   peopleTeamLogoutNotify(String data);

public static native  void roomSpeakListNotify(String data); 
public static native  void   peopleLoginTeamRoom(String data);
 
public static native  void  teamRoomGagNotify(String data);
/**
 * Overloads the no-argument changeRoomModeNotify. Java gives overloaded native methods distinct
 * symbol names that include their signatures, so the native side must implement each overload
 * separately.
 */
public static native  void changeRoomModeNotify(long roomType);
public static native  void   setUserGagNotify();
public static native  void   cancelUserGagNotify();
public static native  void   setUserGagOK(String data);
public static native  void   cancelUserGagOk(String data);
public static native  void   peopleLoginInRoom(String data);
public static native  void   peopleLogoutRoom(String data);
public static native  void   roomUserList(String data);
public static native  void   offlineNotify(String data);
public static native  void   beKickOutRoom();
public static native  void   bindUserResult(String data);
public static native  void   roomOpenAnchorResult(String data);
public static native  void   roomCloseAnchorResult(String data);
public static native  void   setRoleResult(String data);
public static native  void   setRoleNotify(String data);
public static native  void   loginRoomOk(String userInfo,String roomInfo);
public static native  void   logoutRoomResult(int result);
public static native  void  sendAddRoom(String data);
public static native  void  sendRoomsList(String data);
public static native  void   sendRoomTextToAll(String data);

}
