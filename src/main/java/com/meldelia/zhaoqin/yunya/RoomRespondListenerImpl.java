/*
 * Receives callbacks from the voice-room SDK and passes most of them on to the Cocos2d-x game
 * layer through static methods of YuYaYuYinApi. The usual path turns the SDK's result object into
 * a JSON string, either with Gson or, for binding, with a JSONObject. The string is stored in a
 * final local, and a Runnable is queued on the Cocos2d-x GL view, so the game-side call runs on
 * its GL thread rather than on the thread that delivered the callback. A few events instead go
 * through YuYaYuYinApi.myHandler as Android Messages, and many others only log or do nothing. The
 * chairman, grab and order room modes are rewritten to 0, 1 and 2 before they are forwarded, and
 * the login response also stores the current room id in YuYaYuYinApi.
 */
package com.meldelia.zhaoqin.yunya;

import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.meldelia.zhaoqin.GameActivity;
import com.fenberix.room.sdk.RoomRespondListener;
import com.fenberix.room.sdk.interfaces.logic.model.GetPlayListResp;
import com.fenberix.room.sdk.interfaces.logic.model.LoginRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.OperateRoomGagResp;
import com.fenberix.room.sdk.interfaces.logic.model.PrivateMessageNotify;
import com.fenberix.room.sdk.interfaces.logic.model.RoomKickResp;
import com.fenberix.room.sdk.interfaces.logic.model.RoomMessageNotify;
import com.fenberix.room.sdk.interfaces.logic.model.RoomSpeakListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.SendPrivateMessageResp;
import com.fenberix.room.sdk.interfaces.logic.model.SetRoomParamResp;
import com.fenberix.room.sdk.interfaces.logic.model.SpeakAacNotify;
import com.fenberix.room.sdk.interfaces.logic.model.SpeakAacResp;
import com.fenberix.room.sdk.interfaces.logic.model.UserInfo;
import com.fenberix.room.sdk.interfaces.logic.model.mic.AddWheatTimeResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.AudioSpeakChannelFullNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.ChangeRoomModeNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.ChangeRoomModeResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.ClearWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.ControlWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.DelWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.DisableWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.OpenMixResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.PutWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.ResetMixResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RobWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserInfo;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserLoginNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserLogoutNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.SetTopWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.UserData;
import com.fenberix.room.sdk.interfaces.logic.model.mic.WheatListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.pr.SetRoleNotify;
import com.fenberix.room.sdk.interfaces.logic.model.prop.UserMsgNotify;
import com.fenberix.room.sdk.interfaces.logic.model.room.AddRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.DeleteRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.EditRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.MergeServerResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QueryRoomsCountResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QueryRoomsResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QueryThirdBindInfoResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QuitRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomCloseAnchorResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomOpenAnchorResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomSetRoleNotify;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomSetRoleResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.SearchRoomsResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.SetRoomOwnerResp;
import com.fenberix.room.sdk.interfaces.logic.model.zline.OpenLineMicResp;
import com.fenberix.room.sdk.interfaces.logic.model.zline.ZlineP2PInviteMicNotify;
import com.fenberix.room.sdk.interfaces.logic.type.RoomModeType;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state besides the log tag. Each callback works only on its own arguments and on
 * YuYaYuYinApi's static members, and it builds a fresh Gson instance whenever it needs one.
 */
public class RoomRespondListenerImpl implements RoomRespondListener{

	private final String TAG = "LvieRespondListenerImpl";
	
	/**
	 * Runs when the SDK reports that initialization is done. Here the message size limit kept by
	 * YuYaYuYinApi is set to 75.
	 */
	@Override
	public void initComplete() {
		System.out.println("initComplete");
		YuYaYuYinApi.setMessageMaxSize(75);
	}

	/**
	 * Both outcomes reach the game: the result code and message are packed into JSON and queued
	 * for bindUserResult. A result of 0 counts as success. Any other result is also shown to the
	 * player as a short toast containing the SDK's message.
	 */
	@Override
	public void onBindingResp(int result, String msg) {
		JSONObject json=new JSONObject();
		try {
			json.put("result",result);
			json.put("msg",msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The JSON is turned into a string now, on the callback thread, and kept final so the
		// queued Runnable can capture it.
		final String jsonString = json.toString();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.bindUserResult(jsonString);
			}
		});
		if (result == 0) {
			Log.d(TAG, "绑定成功");
		} else {
			Log.d(TAG, "绑定失败 : " + msg);
			Toast.makeText(GameActivity.getGameActivity(), "绑定失败 : " + msg,
					Toast.LENGTH_SHORT).show();
		}
		
	}

	/**
	 * System text notices, like the picture notices below, are only logged here; neither of them
	 * is passed on to the game.
	 */
	@Override
	public void onRoomSystemTextMessageNotify(String message) {
		Log.d(TAG, "onRoomSystemTextMessageNotify : " + message);
	}

	@Override
	public void onRoomSystemPicMessageNotify(String picUrl) {
		Log.d(TAG, "onRoomSystemPicMessageNotify : " + picUrl);

	}

	/**
	 * For message types 0, 1 and 2, writes the same number back through setMessageType. Any other
	 * type is left as it is.
	 */
	private void transformMessageType(RoomMessageNotify message) {
		switch (message.getMessageType()) {
		case 0:
			message.setMessageType(0);
			break;
		case 1:
			message.setMessageType(1);
			break;
		case 2:
			message.setMessageType(2);
			break;
		default:
			break;
		}
	}

	/**
	 * Each room chat message goes to the game as Gson JSON. Because it is serialized here, changes
	 * made to the message object after this call do not reach the game.
	 */
	@Override
	public void onRoomMessageNotify(final RoomMessageNotify message) {

		Log.d(TAG, "onRoomMessageNotify : " + message);
		transformMessageType(message);
		Gson gson = new Gson();
		final String jsonString = gson.toJson(message);
		Log.d(TAG, "onRoomMessageNotify : " + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.sendRoomTextToAll(jsonString);
			}
		});
	}

	/**
	 * A non-zero result only changes what gets logged. The av type is stored in YuYaYuYinApi in
	 * every case, and this happens directly on the calling thread, not through the GL queue.
	 */
	@Override
	public void onResetAvTypeResp(int result, String msg, byte avType) {

		if (result == 0) {
			Log.d(TAG, "onResetAvTypeResp 当前类型 : " + avType);
		} else {
			Log.d(msg, "onResetAvTypeResp msg : " + msg);
		}
		YuYaYuYinApi.setAvType(avType);
	}

	/**
	 * Only the numeric result of leaving the room is forwarded; the message text is logged but not
	 * passed on. The result is copied into a final local so the Runnable can capture it.
	 */
	@Override
	public void onLogoutRoomResp(int result, String msg) {
		Log.d(TAG, "result : " + result + ", msg : " + msg);
		final int _result = result;
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.logoutRoomResult(_result);
			}
		});
	}
	/**
	 * The online user count is only logged; nothing about it reaches the game.
	 */
	@Override
	public void onGetRoomUserNumberResp(int result, String msg, int userNumber) {
		if(result == 0) {
			Log.d(TAG, "当前房间在线人数 ： " + userNumber);
		}else {
			Log.d(TAG, "获取当前房间在线人数失败 : " + msg);
		}
	}
	@Override
	public void onDisconnectedNotify() {
		System.out.println("掉线鸟~");
	}
	/**
	 * On success the download URL of the voice message is logged; on failure only the SDK's
	 * message is logged. Nothing is forwarded.
	 */
	@Override
	public void onSendVoiceMessageResp(int result, String msg,String url) {
		if(result == 0) {
			Log.d(TAG, "语音留言发送成功");
			Log.d(TAG, "留言下载地址 ：" + url);
		}else {
			Log.d(TAG, "语音留言发送失败 : " + msg);
		}
		
	}
	@Override
	public void onGetPlayListResp(GetPlayListResp getPlayListResp) {
	}
	/**
	 * Posts VIDEO_STATE_NOTIFY to YuYaYuYinApi.myHandler instead of queuing on the GL view. When
	 * video is on, arg1 is 0 and obj holds the picture URL. When it is off, arg1 is 1 and obj
	 * keeps the null that obtainMessage gives it. For example, isVideo=true with picUrl "a.jpg"
	 * yields arg1=0 and obj="a.jpg".
	 */
	@Override
	public void onVedioStateNotify(boolean isVideo, String picUrl) {
		System.out.println("onVedioStateNotify"+isVideo+"url"+picUrl);
		if(isVideo){
			Message message=YuYaYuYinApi.myHandler.obtainMessage(YuYaYuYinApi.VIDEO_STATE_NOTIFY);
			message.arg1=0;
			message.obj=picUrl;
			message.sendToTarget();
		}else{
			Message message=YuYaYuYinApi.myHandler.obtainMessage(YuYaYuYinApi.VIDEO_STATE_NOTIFY);
			message.arg1=1;
			message.sendToTarget();
		}
	}
	/**
	 * The game is told through setUserGagNotify. The reason string is not passed along.
	 */
	@Override
	public void onRoomGagNotify(String reason) {
		System.out.println("onRoomGagNotify");
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.setUserGagNotify();
			}
		});
	}
	/**
	 * Removal from the room is forwarded as beKickOutRoom with no arguments, so the reason text
	 * does not reach the game.
	 */
	@Override
	public void onRoomKickNotify(String reason) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.beKickOutRoom();
			}
		});
	}
	/**
	 * Lifting the gag is forwarded through cancelUserGagNotify with no data.
	 */
	@Override
	public void onRoomGagCancelNotify() {
		System.out.println("onRoomGagCancelNotify");
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.cancelUserGagNotify();
			}
		});
	}
	@Override
	public void onRoomChairStateNotify(int result) {
		
	}
	@Override
	public void onRoomCurrentChairInfoNotify(UserInfo userInfo) {
		
	}
	@Override
	public void onRoomStateNotify(int roomState) {
		
	}
	@Override
	public void onSetRoleNotify(SetRoleNotify setRoleNotify) {
		
	}
	/**
	 * The byte role is autoboxed into a Byte for msg.obj. Whatever handles MINE_ROLE_NOTIFY_RESP
	 * therefore receives an object, not a primitive.
	 */
	@Override
	public void onMineRoleNotify(byte role) {
		System.out.println("onMineRoleNotify"+role);
		Message msg=YuYaYuYinApi.myHandler.obtainMessage(YuYaYuYinApi.MINE_ROLE_NOTIFY_RESP);
		msg.obj=role;
		msg.sendToTarget();
	}
	@Override
	public void onAddWheatTimeResp(AddWheatTimeResp resp) {
		
	}
	@Override
	public void onAudioSpeakChannelFullNotify(
			AudioSpeakChannelFullNotify notify) {
		
	}
	/**
	 * Rewrites the SDK's chairman, grab and order modes in place on the notify object as 0, 1 and
	 * 2. A mode outside those three is forwarded unchanged. For example, a grab-mode notice leaves
	 * getRoomMode() at 1, and changeRoomModeNotify(1) is then queued.
	 */
	@Override
	public void onChangeRoomModeNotify(ChangeRoomModeNotify notify) {
		Log.d(TAG, "onChangeRoomModeNotify : " + notify);
		if (notify.getRoomMode() == RoomModeType.mode_chairman) {
			notify.setRoomMode(0L);
		} else if (notify.getRoomMode() == RoomModeType.mode_grab) {
			notify.setRoomMode(1L);
		} else if (notify.getRoomMode() == RoomModeType.mode_order) {
			notify.setRoomMode(2L);
		}
		// Read after the mapping, so the captured value is the game's 0/1/2 form.
		final long mode = notify.getRoomMode();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.changeRoomModeNotify(mode);
			}
		});
		
	}
	/**
	 * Uses the same mapping as the notify above, but here the whole response is sent as JSON.
	 * setRoomMode has to run before toJson, or the JSON would carry the SDK's value.
	 */
	@Override
	public void onChangeRoomModeResp(ChangeRoomModeResp resp) {
		Log.d(TAG, "onChangeRoomModeResp : " + resp);
		if (resp.getRoomMode() == RoomModeType.mode_chairman) {
			resp.setRoomMode(0L);
		} else if (resp.getRoomMode() == RoomModeType.mode_grab) {
			resp.setRoomMode(1L);
		} else if (resp.getRoomMode() == RoomModeType.mode_order) {
			resp.setRoomMode(2L);
		}
		Gson gson = new Gson();
		final String jsonString = gson.toJson(resp);
		Log.d(TAG, "onChangeRoomModeResp : " + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.changeRoomModeResult(jsonString);
			}
		});
	}
	@Override
	public void onClearWheatResp(ClearWheatResp resp) {
		
	}
	@Override
	public void onControlWheatResp(ControlWheatResp resp) {
		
	}
	@Override
	public void onDelWheatResp(DelWheatResp resp) {
		
	}
	/**
	 * Disabling a wheat slot, like opening a line mic below, is only printed, and the game is not
	 * told.
	 */
	@Override
	public void onDisableWheatResp(DisableWheatResp resp) {
		System.out.println("onDisableWheatResp");
	}
	@Override
	public void onOpenLineMicResp(OpenLineMicResp resp) {
		System.out.println("onOpenLineMicResp");
	}
	@Override
	public void onPrivateMessageNotify(PrivateMessageNotify notify) {
		
	}
	/**
	 * The whole put-wheat response goes to the game as JSON. No result check is made here.
	 */
	@Override
	public void onPutWheatResp(PutWheatResp putWheatResp) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(putWheatResp);
		Log.d(TAG, "onPutWheatResp" + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.putWheatResult(jsonString);
			}
		});
		
	}
	@Override
	public void onResetMixResp(ResetMixResp resp) {
		
	}
	/**
	 * Like the put response, the rob-wheat response is forwarded in full without checking its
	 * result.
	 */
	@Override
	public void onRobWheatResp(RobWheatResp robWheatResp) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(robWheatResp);
		Log.d(TAG, "onRobWheatResp" + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.robWheatResult(jsonString);
			}
		});
		
	}
	@Override
	public void onRoomGagTimeByManager(UserMsgNotify notify) {
		
	}
	/**
	 * The complete room user list is forwarded as Gson JSON for roomUserList, with no filtering.
	 */
	@Override
	public void onRoomUserListNotify(RoomUserListNotify notify) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(notify);
		Log.d(TAG, "用户列表来了 : " + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.roomUserList(jsonString);
			}
		});
	}
	/**
	 * Each user joining the room is forwarded as JSON through peopleLoginInRoom.
	 */
	@Override
	public void onRoomUserLoginNotify(RoomUserLoginNotify notify) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(notify);
		Log.d(TAG, "有人加入到房间来了喔: " + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.peopleLoginInRoom(jsonString);
			}
		});
	}
	/**
	 * Each user leaving the room is forwarded as JSON through peopleLogoutRoom.
	 */
	@Override
	public void onRoomUserLogoutNotify(RoomUserLogoutNotify notify) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(notify);
		Log.d(TAG, "有人离开了房间: " + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.peopleLogoutRoom(jsonString);
			}
		});
	}

	@Override
	public void onZlineP2PInviteMicNotify(ZlineP2PInviteMicNotify notify) {
		
	}
	/**
	 * Maps the mode to a byte 0/1/2, stores the room id, and serializes the response; the int
	 * result is not checked. On the GL thread it builds a RoomUserInfo for the current user and
	 * calls loginRoomOk. The first argument is that user's JSON and the second is the login
	 * response JSON.
	 */
	@Override
	public void onLoginRoomResp(int result, LoginRoomResp loginRoomResp) {
		// The mapped mode is written as a byte, so the serialized response holds 0, 1 or 2 for
		// these three modes and the original value for any other.
		if (loginRoomResp.getRoomMode() == RoomModeType.mode_chairman.longValue()) {
			loginRoomResp.setRoomMode((byte) 0);
		} else if (loginRoomResp.getRoomMode() == RoomModeType.mode_grab.longValue()) {
			loginRoomResp.setRoomMode((byte) 1);
		} else if (loginRoomResp.getRoomMode() == RoomModeType.mode_order.longValue()) {
			loginRoomResp.setRoomMode((byte) 2);
		}
		// This is set on the calling thread before the Runnable is queued, so the room id is
		// already stored by the time loginRoomOk runs.
		YuYaYuYinApi.setCurRoomId(loginRoomResp.getRoomId());
		Gson gson = new Gson();
		final String jString = gson.toJson(loginRoomResp);
		// gag and role are copied out of this response before queuing, so the Runnable uses these
		// values and does not read them from the response later.
		final byte gag=loginRoomResp.getGag();
		final byte role=loginRoomResp.getRole();
		System.out.println("onLoginRoomResp!!"+jString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {	
				// Read on the GL thread, so it reflects YuYaYuYinApi's user info at the moment the
				// Runnable runs.
				UserInfo userInfo = YuYaYuYinApi.getMySelfUserInfo();
				RoomUserInfo roomUserInfo = new RoomUserInfo();
				// Fields are mapped as follows: third-party name becomes nickname, icon URL
				// becomes headUrl, and third-party user id becomes cp_id, all inside UserData.
				roomUserInfo.setNickname(userInfo.getThirdUserName());
				roomUserInfo.setFenberixId(userInfo.getFenberixId());
				UserData userData = new UserData();
				userData.setHeadUrl(userInfo.getIconUrl());
				userData.setCp_id(userInfo.getThirdUserId());
				roomUserInfo.setUserData(userData);
				roomUserInfo.setGag(gag);
				roomUserInfo.setRole(role);
				Gson gson = new Gson();
				final String jsonString = gson.toJson(roomUserInfo);
				Log.d(TAG, "LoginRoomResp :" + jString);
				System.out.println("test111111111111_________________________________");
				YuYaYuYinApi.loginRoomOk(jsonString,jString);	
				System.out.println("test_________________________________");
			}
		});
	}
	@Override
	public void onSendPrivateMessageResp(SendPrivateMessageResp resp) {
		
	}
	@Override
	public void onSetRoomParamResp(SetRoomParamResp resp) {
		
	}
	@Override
	public void onSetTopWheatResp(SetTopWheatResp resp) {
		
	}
	@Override
	public void onSmallVedioStateNotify(boolean isVideo, String picUrl) {
		
	}
	@Override
	public void onSpeakAacNotify(SpeakAacNotify notify) {
		
	}
	@Override
	public void onSpeakAacResp(SpeakAacResp resp) {
		
	}
	/**
	 * The wheat list is forwarded in full as JSON on every notify.
	 */
	@Override
	public void onWheatListNotify(WheatListNotify wheatListNotify) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(wheatListNotify);
		Log.d(TAG, "onWheatListNotify!!!!" + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.wheatListNotify(jsonString);
			}
		});
	}
	/**
	 * The open-mix response is serialized only so it can be printed. Nothing is forwarded.
	 */
	@Override
	public void onOpenMixResp(OpenMixResp openMixResp) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(openMixResp);
		System.out.println("onOpenMixResp:"+jsonString);
	}
	/**
	 * Only a successful room creation reaches the game, through sendAddRoom. On failure the player
	 * sees a toast containing the response's toString text, and the game gets no call.
	 */
	@Override
	public void onAddRoomResp(AddRoomResp addRoomResp) {
		if (addRoomResp.getResult() == 0) {
			Log.d(TAG, "创建房间成功" + addRoomResp.toString());
			Gson gson = new Gson();
			final String jsonString = gson.toJson(addRoomResp);
	     	Log.d(TAG, "创建房间成功" + jsonString);
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				public void run() {

					YuYaYuYinApi.sendAddRoom(jsonString);
				}
			});
		} else {
			Log.d(TAG, "创建房间失败 : " + addRoomResp.toString());
			Toast.makeText(GameActivity.getGameActivity(), "创建房间失败" + addRoomResp.toString(),
					Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Room deletion, like editing below, is only logged on success and on failure alike.
	 */
	@Override
    public void onDeleteRoomResp(DeleteRoomResp deleteRoomResp){
         if(deleteRoomResp.getResult() == 0){
             Log.d(TAG, "删除房间成功" + deleteRoomResp.toString());
         }else{
             Log.d(TAG,"删除房间失败 : " + deleteRoomResp.toString());
         }

    }
    @Override
    public void onEditRoomResp(EditRoomResp editRoomResp){
        if(editRoomResp.getResult() == 0){
            Log.d(TAG, "编辑房间成功" + editRoomResp.toString());
        }else{
            Log.d(TAG,"编辑房间失败 : " + editRoomResp.toString());
        }

    }
    @Override
    public void onQuitGroupResp(QuitRoomResp quitRoomResp){

    }
    /**
     * The room list reaches sendRoomsList only when the result is 0. On failure the response is
     * logged and nothing is queued.
     */
    @Override
    public void onQueryRoomsResp(QueryRoomsResp queryRoomsResp){
        if(queryRoomsResp.getResult() == 0){
            Log.d(TAG, "查询房间成功" + queryRoomsResp.toString());
            Gson gson = new Gson();
            final String gsonString = gson.toJson(queryRoomsResp);
            Log.d(TAG, gsonString);
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				public void run() {

					YuYaYuYinApi.sendRoomsList(gsonString);
				}
			});
       }else{
            Log.d(TAG,"查询房间失败 : " + queryRoomsResp.toString());
        }
    }
    /**
     * As with the room query, only a successful search is forwarded, through sendSearchRoomsList.
     */
    @Override
    public void onSearchRoomsResp(SearchRoomsResp searchRoomsResp){
        if(searchRoomsResp.getResult() == 0){
            Log.d(TAG, "搜索房间成功" + searchRoomsResp.toString());
            Gson gson = new Gson();
            final String gsonString = gson.toJson(searchRoomsResp);
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				public void run() {

					YuYaYuYinApi.sendSearchRoomsList(gsonString);
				}
			});
        }else{
            Log.d(TAG,"搜索房间失败 : " + searchRoomsResp.toString());
        }
    }
    @Override
    public void onKickRoomUserResp(RoomKickResp roomKickResp){
        if(roomKickResp.getResult() ==0){

        }
    }
    /**
     * The gag response is forwarded only when the result is 0. On failure nothing is logged or
     * sent.
     */
    @Override
    public void onSetRoomUserGagResp(OperateRoomGagResp roomGagResp){
        if(roomGagResp.getResult() == 0){
            Gson gson = new Gson();
            final String gsonString = gson.toJson(roomGagResp);
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				public void run() {

					YuYaYuYinApi.setUserGagOK(gsonString);
				}
			});
        }
    }
    /**
     * Only a successful cancellation reaches cancelUserGagOk. A failed one produces no output.
     */
    @Override
    public void onCancelRoomUserGagResp(OperateRoomGagResp operateRoomGagResp){
        if(operateRoomGagResp.getResult() == 0){
            Gson gson = new Gson();
            final String gsonString = gson.toJson(operateRoomGagResp);
            Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				public void run() {				
					YuYaYuYinApi.cancelUserGagOk(gsonString);
				}
			});
        }
    }
    /**
     * The role change notice is forwarded as JSON through setRoleNotify without checking anything.
     */
    @Override
    public void onRoomSetRoleNotify(RoomSetRoleNotify setRoleNotify){
    	Gson gson = new Gson();
        final String gsonString = gson.toJson(setRoleNotify);
        System.out.println("onRoomSetRoleNotify"+gsonString);
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.setRoleNotify(gsonString);
			}
		});
    }
    /**
     * The reply to this user's own role change request is forwarded as JSON through setRoleResult.
     */
    @Override
    public void onRoomSetRoleResp(RoomSetRoleResp setRoleResp){
    	Gson gson = new Gson();
        final String gsonString = gson.toJson(setRoleResp);
        System.out.println("onRoomSetRoleNotify"+gsonString);
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.setRoleResult(gsonString);
			}
		});
    }


    @Override
    public void onMergeServerResp(MergeServerResp mergeServerResp){

    }
    @Override
    public void onSetRoomOwnerResp(SetRoomOwnerResp roomOwnerResp){

    }
    /**
     * On success, each history message is logged on its own line, so an empty list logs nothing.
     * The messages are never forwarded to the game.
     */
    @Override
    public void onRoomHistoryMsgNotify(int result, String msg, List<RoomMessageNotify> historyMsgLists){
        if(result == 0){
            for (RoomMessageNotify roomMessageNotify: historyMsgLists) {
                Log.d(TAG,"获取历史消息成功：" + roomMessageNotify.toString());
            }
        }else {
            Log.d(TAG,"获取历史消息失败：" + msg);
        }

    }
    @Override
    public void onQueryThirdBindInfoResp(QueryThirdBindInfoResp roomThirdBindInfoResp){

    }

	/**
	 * The open-anchor response is forwarded in full whatever its result.
	 */
	@Override
	public void onRoomOpenAnchorResp(RoomOpenAnchorResp roomOpenAnchorResp) {
		Gson gson = new Gson();
	    final String gsonString = gson.toJson(roomOpenAnchorResp);
	    System.out.println("onRoomOpenAnchorResp"+gsonString);
	    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.roomOpenAnchorResult(gsonString);
			}
		});
	}

	/**
	 * The close-anchor response is forwarded in full whatever its result.
	 */
	@Override
	public void onRoomCloseAnchorResp(RoomCloseAnchorResp roomCloseAnchorResp) {
		Gson gson = new Gson();
	    final String gsonString = gson.toJson(roomCloseAnchorResp);
	    System.out.println("onRoomCloseAnchorResp"+gsonString);
	    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.roomCloseAnchorResult(gsonString);
			}
		});
	}

	@Override
	public void onQueryRoomsCountResp(QueryRoomsCountResp roomsCountResp) {
		
	}

	/**
	 * The speaking list is forwarded as JSON on every notify.
	 */
	@Override
	public void onRoomSpeakListNotify(RoomSpeakListNotify roomSpeakListNotify) {
		Gson gson = new Gson();
	    final String gsonString = gson.toJson(roomSpeakListNotify);
	    System.out.println("onRoomSpeakListNotify"+gsonString);
	    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.roomSpeakListNotify(gsonString);
			}
		});
	}

	/**
	 * Only the error message reaches the game; errorCode is not passed along. errorMsg is declared
	 * final so the Runnable can capture it directly.
	 */
	@Override
	public void onOfflineNotify(int errorCode, final String errorMsg) {
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			public void run() {				
				YuYaYuYinApi.offlineNotify(errorMsg);
			}
		});	
	}
}
