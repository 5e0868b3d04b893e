/*
 * Wraps a room and voice chat SDK behind one process-wide object. Public request methods forward
 * to a FenberixRoomSdk instance, and replies come back as Android Messages on the two Handlers
 * given to that instance. The Handlers turn each reply's JSON into a model object and pass it to
 * RoomRespondListener or TeamRespondListener. The SDK instance is built only when the version
 * check posts UpdateSuccessEvent, so until then every SDK-backed call does nothing and every
 * getter returns its fallback. Callers can also read state kept here: the bound UserInfo, the
 * no-video picture URL, the last play list, currency info, recharge settings and the static game
 * server id that later room queries send. onDestroy tears this down and clears the singleton so
 * the next getInstance call builds a new one.
 */
package com.fenberix.room.sdk;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.view.Surface;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.fenberix.room.sdk.interfaces.logic.UpdateVersionLogic;
import com.fenberix.room.sdk.interfaces.logic.FenberixRoomSdk;
import com.fenberix.room.sdk.interfaces.logic.event.UpdateSuccessEvent;
import com.fenberix.room.sdk.interfaces.logic.http.FileDownloadThread;
import com.fenberix.room.sdk.interfaces.logic.listener.OnDownloadListener;
import com.fenberix.room.sdk.interfaces.logic.model.AddUserMoodsMessageNotify;
import com.fenberix.room.sdk.interfaces.logic.model.AddUserMoodsNotify;
import com.fenberix.room.sdk.interfaces.logic.model.AddUserMoodsResp;
import com.fenberix.room.sdk.interfaces.logic.model.CurrencyInfo;
import com.fenberix.room.sdk.interfaces.logic.model.GetPlayListResp;
import com.fenberix.room.sdk.interfaces.logic.model.GetUserMoodsResp;
import com.fenberix.room.sdk.interfaces.logic.model.LoginRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.MessageExt;
import com.fenberix.room.sdk.interfaces.logic.model.OperateRoomGagResp;
import com.fenberix.room.sdk.interfaces.logic.model.PrivateMessageNotify;
import com.fenberix.room.sdk.interfaces.logic.model.PropNotify;
import com.fenberix.room.sdk.interfaces.logic.model.ResetTypeResp;
import com.fenberix.room.sdk.interfaces.logic.model.RoomKickResp;
import com.fenberix.room.sdk.interfaces.logic.model.RoomMessageNotify;
import com.fenberix.room.sdk.interfaces.logic.model.RoomSpeakListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.RoomTextNotify;
import com.fenberix.room.sdk.interfaces.logic.model.SendPrivateMessageResp;
import com.fenberix.room.sdk.interfaces.logic.model.SetRoomParamResp;
import com.fenberix.room.sdk.interfaces.logic.model.ShowComeCarNotify;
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
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserLoginNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.RoomUserLogoutNotify;
import com.fenberix.room.sdk.interfaces.logic.model.mic.SetTopWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.mic.WheatListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.pr.SetRoleNotify;
import com.fenberix.room.sdk.interfaces.logic.model.prop.UserMsgNotify;
import com.fenberix.room.sdk.interfaces.logic.model.room.AddRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.DeleteRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.EditRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.MergeServerResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QueryRoomsCountReq;
import com.fenberix.room.sdk.interfaces.logic.model.room.QueryRoomsCountResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QueryRoomsResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QueryThirdBindInfoResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.QuitRoomResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomCloseAnchorResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomInfo;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomOpenAnchorResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomSetRoleNotify;
import com.fenberix.room.sdk.interfaces.logic.model.room.RoomSetRoleResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.SearchRoomsResp;
import com.fenberix.room.sdk.interfaces.logic.model.room.SetRoomOwnerResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamAppointNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamAppointResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamChangeModeNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamChangeModeResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamGagCancelNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamGagCancelResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamGagNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamGagResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamKickNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamKickResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamLoginNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamLoginResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamLogoutNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamLogoutResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamOpenAudioResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamRepeatLoginNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqAddWheatTimeResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqClearWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqControlWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqDelWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqDisableWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqPutWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqRobWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqTopWheatResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSeqWheatListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSetParamNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSetParamResp;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamSpeakListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamTextNotify;
import com.fenberix.room.sdk.interfaces.logic.model.team.TeamUserListNotify;
import com.fenberix.room.sdk.interfaces.logic.model.zline.OpenLineMicResp;
import com.fenberix.room.sdk.interfaces.logic.model.zline.ZlineP2PInviteMicNotify;
import com.fenberix.room.sdk.interfaces.logic.type.MessageType;
import com.fenberix.room.sdk.interfaces.logic.type.PushDataType;
import com.fenberix.room.sdk.interfaces.logic.type.RoomMessageType;
import com.fenberix.room.sdk.interfaces.logic.type.TeamHandlerType;
import com.fenberix.room.sdk.interfaces.service.VioceService;
import com.fenberix.room.sdk.interfaces.util.FileUtil;
import com.fenberix.room.sdk.interfaces.util.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class FenberixRoom {

	/**
	 * The shared instance; null before the first getInstance call with arguments, and set back to
	 * null by onDestroy.
	 */
	private static FenberixRoom mInstance = null;

	/**
	 * An empty array used only as the monitor object for getInstance; its contents are never read.
	 */
	private static byte[] syncKey = new byte[0];

	private final String TAG = "FenberixLive";

	/**
	 * Room callbacks target; replaceable through setLvieRespondListener, and most handler cases
	 * check it for null before calling it.
	 */
	private RoomRespondListener listener;

	/**
	 * Receives the parsed team replies; teamHandler drops every message while this is null.
	 */
	private TeamRespondListener teamRespondListener;

	/**
	 * Version check started in the constructor; its success event is what creates fenberixLiveSdk.
	 */
	private UpdateVersionLogic updateVersionLogic;

	/**
	 * Stays null until onUpdateSuccessEventMainThread runs, which is why nearly every method below
	 * tests it before forwarding.
	 */
	private FenberixRoomSdk fenberixLiveSdk = null;

	/**
	 * Written by the VEDIO_STATE_NOTIFY case when the state is available and by
	 * INIT_GET_NO_VIDEO_PIC_URL_NOTIFY; keeps the last non-null or non-empty value it was given.
	 */
	public String NO_VIDEO_PIC_URL;

	private String appId;

	/**
	 * Held only so they can be passed to FenberixRoomSdk when the update event arrives; they are
	 * not read anywhere else here.
	 */
	private int screenWidth;
	private int screenHeight;
	
	/**
	 * Filled from the JSON of a successful binding reply; getThirdUserName and setNickname read it
	 * and return or do nothing while it is null.
	 */
	private UserInfo userInfo;

	/**
	 * Set to null by onDestroy, after which stopVioceService does nothing and a binding reply no
	 * longer starts the voice service.
	 */
	private Context context;

	private boolean isTest;

	/**
	 * 游戏服务器id
	 */
	public static String gameServerId = null;
	
	

	/**充值页面使用的用户行为
	 */
	private String consumptionType;
	/**
	 *充值页面的显示类型
	 */
	private int rechargeType = 0;
	/**是否屏蔽充值页面，如果屏蔽充值，充值页面就不能够调到
	 */
	private boolean isCloseRecharge;

	/**
	 * Last play list parsed by the GET_PLAY_LIST_RESP case; null until such a reply arrives.
	 */
	public GetPlayListResp getPlayListResp;

	/**
	 * Always non-null; setCurrencyInfoList replaces its contents in place, so a reference obtained
	 * earlier sees the new items.
	 */
	public List<CurrencyInfo> currencyInfoList = new ArrayList<CurrencyInfo>();

	/**
	 * Static, so the value passed to the constructor holds for the whole process; onDestroy does
	 * not reset it.
	 */
	public static boolean isNeedCloseChairAudio = false;
	
	public static boolean isCloseProgressDialog = false;
	private String mBarType;

	/**
	 * Private; instances come only from getInstance. The constructor configures logging,
	 * subscribes to EventBus and starts the version check, but it does not create the SDK.
	 */
	private FenberixRoom(Context context, String appId, int screenWidth,
			int screenHeight, RoomRespondListener listener,
			TeamRespondListener teamRespondListener,
			boolean isNeedCloseChairAudio, boolean isTest) {
		// Configures the SDK's own Log utility, with output switched off, before anything in this
		// class logs through it.
		Log.setEnabled(false);
		Log.setTag("live_sdk");
		Log.setPolicy(0);

		// Unregistering first keeps this object from being registered twice. With this EventBus,
		// register(this, "onUpdateSuccessEvent") subscribes methods whose names start with that
		// prefix, so onUpdateSuccessEventMainThread below is the subscriber and runs on the main
		// thread.
		EventBus.getDefault().unregister(this);
		EventBus.getDefault().register(this, "onUpdateSuccessEvent");
		this.context = context;
		this.appId = appId;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.listener = listener;
		this.teamRespondListener = teamRespondListener;
		FenberixRoom.isNeedCloseChairAudio = isNeedCloseChairAudio;
		this.isTest = isTest;
		// The version check must finish and post UpdateSuccessEvent before fenberixLiveSdk exists.
		// Until then, every request method below does nothing and every getter returns its
		// fallback value.
		updateVersionLogic = UpdateVersionLogic.getInstance();
		// init must come before getVersionUpdateInfo so the check uses this context and the test
		// flag.
		updateVersionLogic.init(context, isTest);
		updateVersionLogic.getVersionUpdateInfo(appId);
	}

	/**
	 * Field initializers run before the constructor body wherever they sit in the class, so mGson
	 * and both Handlers already exist by the time the constructor starts the version check.
	 */
	private Gson mGson = new Gson();

	/**
	 * Handles the room-channel replies: creating, deleting, editing, listing, searching and
	 * counting rooms, plus quitting a room, merging servers, setting an owner and third-party bind
	 * info. Each case parses msg.obj only when it is a String; a parse or callback exception is
	 * printed and the message is dropped. Message codes outside these cases fall through with no
	 * effect, because handleMessage passes every message here after its own switch.
	 */
	public void roomResp(Message msg) {
		switch (msg.what) {
		case MessageType.ROOM_ADD_ROOM_RESP: {// 创建频道号
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					AddRoomResp resp = mGson.fromJson((String) msg.obj,
							AddRoomResp.class);
					listener.onAddRoomResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case MessageType.ROOM_DELETE_ROOM_RESP: {// 删除频道号
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					DeleteRoomResp resp = mGson.fromJson((String) msg.obj,
							DeleteRoomResp.class);
					listener.onDeleteRoomResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case MessageType.ROOM_EDIT_ROOM_RESP: {// 编辑频道号
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					EditRoomResp resp = mGson.fromJson((String) msg.obj,
							EditRoomResp.class);
					listener.onEditRoomResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		// This case checks the payload but does nothing with it, so a join reply produces no
		// listener callback.
		case MessageType.ROOM_JOIN_ROOM_RESP: {// 修改频道号ID视图
			try {
				if (msg.obj != null && msg.obj instanceof String) {
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case MessageType.ROOM_QUERY_ROOMS_RESP: {// 频道号列表视图
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					QueryRoomsResp resp = mGson.fromJson((String) msg.obj,
							QueryRoomsResp.class);
					listener.onQueryRoomsResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		// Counts for the rooms sent by queryRoomsCountReq at the end of this class; the reply is
		// parsed into QueryRoomsCountResp.
		case MessageType.QUERY_ROOMS_COUNT_RESP: {// 查询房间在线人数及类型(实时数据)
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					QueryRoomsCountResp resp = mGson.fromJson((String) msg.obj,
							QueryRoomsCountResp.class);
					listener.onQueryRoomsCountResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case MessageType.ROOM_QUIT_ROOM_RESP: {// 退出频道号视图
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					QuitRoomResp resp = mGson.fromJson((String) msg.obj,
							QuitRoomResp.class);
					listener.onQuitGroupResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case MessageType.ROOM_SEACH_ROOM_RESP: {// 搜索频道号视图
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					SearchRoomsResp resp = mGson.fromJson((String) msg.obj,
							SearchRoomsResp.class);
					listener.onSearchRoomsResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case MessageType.ROOM_MERGE_SERVER_RESP: {// 合服视图
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					MergeServerResp resp = mGson.fromJson((String) msg.obj,
							MergeServerResp.class);
					listener.onMergeServerResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case MessageType.ROOM_SET_ROOMOWNER_RESP: {// 设置房间主人视图
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					SetRoomOwnerResp resp = mGson.fromJson((String) msg.obj,
							SetRoomOwnerResp.class);
					listener.onSetRoomOwnerResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		case MessageType.QUERY_THIRD_BINDINFO_RESP: {// 查询第三方绑定ID信息
			try {
				if (msg.obj != null && msg.obj instanceof String) {
					QueryThirdBindInfoResp resp = mGson.fromJson(
							(String) msg.obj, QueryThirdBindInfoResp.class);
					listener.onQueryThirdBindInfoResp(resp);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
			break;
		}
	}

	/**
	 * Creates the singleton on the first call and returns it on later calls. Arguments given to
	 * later calls are ignored, including a different listener or test flag, so use
	 * setLvieRespondListener to swap the room listener.
	 */
	public static FenberixRoom getInstance(Context context, String appId,
			int screenWidth, int screenHeight, RoomRespondListener listener,
			TeamRespondListener teamRespondListener,
			boolean isNeedCloseChairAudio, boolean isTest) {
		// The null check and the construction sit inside one lock, so two threads that call this
		// at once still build only one instance.
		synchronized (syncKey) {
			if (mInstance == null) {
				mInstance = new FenberixRoom(context, appId, screenWidth,
						screenHeight, listener, teamRespondListener,
						isNeedCloseChairAudio, isTest);
			}
		}
		return mInstance;
	}
	
	/**
	 * Gives no guarantee of a value: it returns null until the argument form has run and again
	 * after onDestroy.
	 */
	public static FenberixRoom getInstance() {
		return mInstance;
	}
	
	public UserInfo getUserInfo(){
		return this.userInfo;
	}

	/**
	 * Prefers the third-party name and falls back to the nickname when that is null or empty. For
	 * example, a third-party name of "" with nickname "Ann" returns "Ann". With no bound user the
	 * result is "" rather than null.
	 */
	public String getThirdUserName() {
		if (userInfo != null) {
			if (userInfo.getThirdUserName() != null
					&& userInfo.getThirdUserName().length() > 0) {
				return userInfo.getThirdUserName();
			} else {
				return userInfo.getNickName();
			}
		} else {
			return "";
		}
	}

	/**
	 * Replaces only the room listener; teamRespondListener can be set only through the first
	 * getInstance call.
	 */
	public void setLvieRespondListener(RoomRespondListener listener) {
		this.listener = listener;
	}

	/**
	 * This handler is bound to the Looper of the thread that constructs FenberixRoom, so all listener
	 * callbacks run on that thread.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		// Runs on the constructing thread's Looper. Each case reads msg.what, and some read
		// msg.arg1 as a result code and msg.obj as a JSON String or a boxed value. The switch then
		// ends in roomResp, so each message is also offered to the room-channel cases there.
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			Log.d(TAG, "msg : " + msg);
			switch (msg.what) {
			// After telling the listener, asks the SDK for the no-video picture; fenberixLiveSdk
			// already exists at this point because it is the object that posts these messages.
			case MessageType.INIT_COMPLETE: {// 初始化完成
				if (listener != null) {
					listener.initComplete();
				}
				getNoVedioPic();
			}
				break;
			// A result of 0 in arg1 means success, and then obj carries the user JSON. Any other
			// code passes obj to the listener as the error text.
			case MessageType.BINDING_RESP: {// 绑定回复
				if (listener != null) {
					if (msg.arg1 == 0) {
						try {
							Gson gson = new Gson();
							// On success this replaces the cached user, so getThirdUserName and
							// setNickname now work on the new binding.
							userInfo = gson.fromJson((String) msg.obj,
									UserInfo.class);
							// The voice service is started only when the user parsed, and the
							// service receives that user's fenberixId.
							if (context != null && userInfo != null) {
								
								Intent intent = new Intent(context,VioceService.class);
								intent.putExtra("fenberixId", userInfo.getFenberixId());
								context.startService(intent);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						// The listener gets the success callback even if the JSON failed to parse,
						// since the exception is caught above; in that case userInfo may be stale
						// or null.
						listener.onBindingResp(msg.arg1, null);
					} else {
						listener.onBindingResp(msg.arg1, (String) msg.obj);
					}
				}
			}
				break;
			// The result code in arg1 is passed through unchanged, and the parsed response goes
			// along with it; the listener is not called if the JSON fails to parse.
			case MessageType.LOGIN_ROOM_RESP: {// 登陆房间回复
				if (listener != null) {
					try {
						String loginRoomJson = (String) msg.obj;
						Gson gson = new Gson();
						LoginRoomResp resp = gson.fromJson(loginRoomJson,
								LoginRoomResp.class);
						listener.onLoginRoomResp(msg.arg1, resp);

					} catch (Exception e) {
						e.printStackTrace();
					}
				}

			}
				break;
			case MessageType.LOGOUT_ROOM_RESP: {// 登出房间回复
				if (listener != null) {
					listener.onLogoutRoomResp(msg.arg1, (String) msg.obj);
				}

			}
				break;
			// The payload has the form "type|text". For example, "1|hello" gives type 1 and
			// message "hello". Without a '|' the type stays 0 and the message stays null. A
			// non-numeric prefix throws NumberFormatException, which the outer catch prints before
			// the message is dropped.
			case MessageType.PUSH_DATA_NOTIFY: {// 房间Push通知
				try {
					if (listener != null) {
						// 1|提示消息
						String pushMessage = (String) msg.obj;
						int type = 0;
						String message = null;
						int index = pushMessage.indexOf("|");
						if (index != -1) {
							type = Integer.valueOf(pushMessage.substring(0,
									index));
							// Everything after the first '|' is kept, so a message that itself
							// contains '|' arrives intact.
							message = pushMessage.substring(index + 1);
						}
						switch (type) {
						case PushDataType.ROOM_SYSTEM_TEXT_MESSAGE_NOTIFY: {// 系统文本提示
							listener.onRoomSystemTextMessageNotify(message); // 系统文本消息

						}
							break;
						case PushDataType.ROOM_SYSTEM_PIC_MESSAGE_NOTIFY: {// 富文本提示
							listener.onRoomSystemPicMessageNotify(message); // 系统多媒体消息
						}
							break;
						// Posted on EventBus rather than sent to the listener, so only EventBus
						// subscribers for ShowComeCarNotify see it; an empty message is skipped.
						case PushDataType.ROOM_COMME_CAR_NOTIFY: {// 座驾通知
							if (StringUtils.isNotEmpty(message)) {
								Gson gson = new Gson();
								ShowComeCarNotify comeCarNotify = gson.fromJson(
										message, ShowComeCarNotify.class);
								if (comeCarNotify != null) {
									EventBus.getDefault().post(comeCarNotify);
								}
							}
						}
							break;
						// Copies the notify's fields into a message object and decodes its ext
						// string as MessageExt JSON only when that string is non-empty.
						case PushDataType.ADD_USER_MOODS_NOTIFY: {// 表情相关
							Gson gson = new Gson();
							AddUserMoodsNotify userMoodsNotify = gson.fromJson(
									message, AddUserMoodsNotify.class);
							if (userMoodsNotify != null) {
								AddUserMoodsMessageNotify moodsMessageNotify = new AddUserMoodsMessageNotify();
								moodsMessageNotify.setFenberixId(userMoodsNotify
										.getFenberixId());
								moodsMessageNotify.setRoomId(userMoodsNotify
										.getRoomId());
								moodsMessageNotify
										.setReceiveFenberixId(userMoodsNotify
												.getReceiveFenberixId());
								moodsMessageNotify.setMoods(userMoodsNotify
										.getMoods());
								if (StringUtils.isNotEmpty(userMoodsNotify
										.getExt())) {
									moodsMessageNotify.setExt(gson.fromJson(
											userMoodsNotify.getExt(),
											MessageExt.class));
								}
							}
						}
							break;
						case PushDataType.ROOM_PROP_MSG_NOTIFY: {// 道具通知
							Gson gson = new Gson();
							if (message != null) {
								PropNotify propNotify = gson.fromJson(message,
										PropNotify.class);
							}
						}
							break;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;

			// Text-chat notify. The JSON gives sender, receiver and act, plus optional ext and
			// ext2 fields and a data byte array. The data is decoded as UTF-8 and sorted into
			// voice, picture or text by its prefix before the listener receives one
			// RoomMessageNotify.
			case MessageType.ROOM_MESSAGE_NOTIFY: {// 房间文字聊天通知
				try {
					if (listener != null) {
						String jsonStr = (String) msg.obj;
						Gson gson = new Gson();
						RoomTextNotify textNotify = gson.fromJson(jsonStr,
								RoomTextNotify.class);
						if (textNotify != null) {
							RoomMessageNotify roomMessageNotify = new RoomMessageNotify();
							roomMessageNotify.setFenberixId(textNotify
									.getFenberixId());
							roomMessageNotify.setNickname(textNotify
									.getNickname());
							roomMessageNotify.setToFenberixId(textNotify
									.getToFenberixId());
							roomMessageNotify.setToNickname(textNotify
									.getToNickname());
							roomMessageNotify.setAct(textNotify.getAct());
							// Display fields such as medal, colors, role, sex, head icon and VIP
							// level come only from ext; when ext is absent they stay at their
							// defaults.
							if(textNotify.getExt() != null){
								roomMessageNotify.setMedalIconUrl(textNotify.getExt().getMedalIconUrl());
								roomMessageNotify.setMsgContentColor(textNotify.getExt().getMsgContentColor());
								roomMessageNotify.setRole(textNotify.getExt().getRole());
								roomMessageNotify.setSex(textNotify.getExt().getSex());
								roomMessageNotify.setHeadIcon(textNotify.getExt().getHeadUrl());
								roomMessageNotify.setVipLevel(textNotify.getExt().getVipLevel());
								roomMessageNotify.setVipTxtColor(textNotify.getExt().getVipTxtColor());
							}
							// ext2 arrives as bytes and is passed on as a UTF-8 string.
							if(textNotify.getExt2() != null){
								roomMessageNotify.setExt2(new String(textNotify.getExt2(),"UTF-8"));
							}
							// With no data bytes the listener is not called at all, even if the
							// other fields were filled.
							if (textNotify.getData() != null) {
								String message = new String(textNotify.getData(),"UTF-8");
								android.util.Log.i("test", message);
								if (message != null) {
									// 各种消息类型
									if (message.startsWith("@$#:")) {// 以@$#:为开头的是语音消息
										// 语音消息
										roomMessageNotify
												.setMessageType(RoomMessageType.VOICE_TYPE);// 语音类型
										// For example, "@$#:abc.amr:12" splits into ["@$#",
										// "abc.amr", "12"], giving a rich URL of download server
										// plus "abc.amr" and a duration of 12.
										String[] strs = message.split(":"); //
										if (strs != null) {
											if (strs.length > 1) {
												// 判断语音服务器地址
												String downloadServer = SystemConfigFactory
														.getInstance()
														.getDownloadServer(); // 写死的地址
												// The built-in server address from
												// SystemConfigFactory is used only until the SDK
												// exists; after that the SDK's configured address
												// wins.
												if (fenberixLiveSdk != null) {
													downloadServer = fenberixLiveSdk
															.getDownloadServer(); // SDK配置的地址
												}
												roomMessageNotify
														.setRichUrl(downloadServer
																+ strs[1]);
											}
											// The duration is trimmed before parsing; a
											// non-numeric value throws, and the outer catch drops
											// the whole message.
											if (strs.length > 2 && strs[2] != null) {
												roomMessageNotify
														.setVoiceDuration(Long
																.valueOf(strs[2].trim()));
											}
										}
									} else if (message
											.startsWith("@$#PIC:")) {
										// 图片消息
										roomMessageNotify
												.setMessageType(RoomMessageType.PIC_TYPE);// 图片消息
										// For example, "@$#PIC:p1.jpg" gives ["@$#PIC", "p1.jpg"],
										// so the rich URL is SystemConfigFactory's download server
										// plus "p1.jpg"; this branch never uses the SDK's address.
										String[] strs = message.split(":");// 把前缀后面的url分割出来
										if (strs != null && strs.length > 1) {
											roomMessageNotify
													.setRichUrl(SystemConfigFactory
															.getInstance()
															.getDownloadServer()
															+ strs[1]);

										}
									} else { // 文本消息
										// Plain text has every "\r\n" pair removed, so "a\r\nb" is
										// delivered as "ab"; a lone "\n" is kept.
										roomMessageNotify
												.setMessageType(RoomMessageType.TEXT_TYPE);
										roomMessageNotify.setMessage(message
												.replace("\r\n", ""));
									}
									listener.onRoomMessageNotify(roomMessageNotify);
								}
							}
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.GET_ROOM_USER_NUMBER_RESP: {// 获取指定频道在线人数回复
				if (listener != null) {
					listener.onGetRoomUserNumberResp(msg.arg1,
							(String) msg.obj, msg.arg2);
				}
			}
				break;
			case MessageType.ROOM_STATE_NOTIFY: {
				if (listener != null) {
					listener.onRoomStateNotify(msg.arg1);
				}
			}
				break;
			case MessageType.RESET_AV_TYPE_RESP: {// 重置音视频方式回复
				try {
					if (listener != null) {
						String jsonStr = (String) msg.obj;
						Gson gson = new Gson();
						ResetTypeResp resetTypeResp = gson.fromJson(jsonStr,
								ResetTypeResp.class);
						if (resetTypeResp != null) {
							listener.onResetAvTypeResp(
									resetTypeResp.getResult(),
									resetTypeResp.getMsg(),
									resetTypeResp.getSetType());
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.DISCONNECTED_NOTIFY: {// 断线通知
				if (listener != null) {
					listener.onDisconnectedNotify();
				}
			}
				break;
			// An arg1 of 0 means a picture is available. A non-null obj also updates
			// NO_VIDEO_PIC_URL, and a null obj reaches the listener as "". Any other arg1 reports
			// false with a null URL.
			case MessageType.VEDIO_STATE_NOTIFY: { // 无视屏图片返回
				if (listener != null) {
					if (msg.arg1 == 0) {
						if (msg.obj != null) {
							NO_VIDEO_PIC_URL = (String) msg.obj;
						}
						listener.onVedioStateNotify(true,
								msg.obj != null ? (String) msg.obj : "");
					} else {
						listener.onVedioStateNotify(false, null);
					}
				}
			}
				break;
			// Works out where the picture would be cached locally and downloads it only when no
			// readable bitmap is found there. This case runs even when the listener is null.
			case MessageType.INIT_GET_NO_VIDEO_PIC_URL_NOTIFY: { // 无视频图片地址初始化，本地没有缓存时下载
				String noVideoPicUrl = (String) msg.obj;
				if (StringUtils.isNotEmpty(noVideoPicUrl)) {
					NO_VIDEO_PIC_URL = noVideoPicUrl;
					Log.d(TAG, "无视频初始化下载地址为:" + noVideoPicUrl);
					// The path is the configured picture folder plus a file name derived from the
					// URL by FileUtil.getNewFileNameByUrl, so the same URL always maps to the same
					// file.
					Bitmap picBitmap = null;
					String picFilePath = SystemConfigFactory.getInstance()
							.getPicSavePath()
							+ File.separator
							+ FileUtil.getNewFileNameByUrl(noVideoPicUrl);
					try {
						// BitmapFactory.decodeFile returns null for a missing or undecodable file,
						// which then triggers the download below.
						picBitmap = BitmapFactory.decodeFile(picFilePath);
					} catch (Exception e) {
					}
					if (picBitmap == null) {
						try {
							// The download runs on its own thread, so this handler does not block;
							// progress callbacks are ignored.
							new FileDownloadThread("", noVideoPicUrl,
									picFilePath, new OnDownloadListener() {

										@Override
										public void onDownloadProgress(
												String fileId, int totalSize,
												int downloadedSize, int callback) {
										}

										@Override
										public void onDownloadFinished(
												int state, String fileId,
												String filePath, int callback) {
											// 下载失败时删除残留文件
											if (state != 1 && state != 2) {
												FileUtil.deleteDownloadFile(filePath);
											}
										}
									}, 0).start();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			}
				break;
			// An arg1 of 0 means success, and obj goes to the third argument. Any other code sends
			// obj as the second argument and null as the third.
			case MessageType.SEND_VOICE_MESSAGE_RESP: { // 语音返回结果
				if (listener != null) {
					if (msg.arg1 == 0) {
						listener.onSendVoiceMessageResp(msg.arg1, null,
								(String) msg.obj);
					} else {
						listener.onSendVoiceMessageResp(msg.arg1,
								(String) msg.obj, null);
					}
				}
			}
				break;
			case MessageType.ROOM_KICK_NOTIFY: {
				if (listener != null) {
					listener.onRoomKickNotify((String) msg.obj);
				}
			}
				break;
			case MessageType.ROOM_GAG_NOTIFY: {
				if (listener != null) {
					listener.onRoomGagNotify((String) msg.obj);
				}
			}
				break;
			case MessageType.ROOM_GAG_CANCEL_NOTIFY: {
				if (listener != null) {
					listener.onRoomGagCancelNotify();
				}
			}
				break;
			case MessageType.ROOM_CHAIR_STATE_NOTIFY: { // 席位状态变更时，会收到这个通知。
				if (listener != null) {
					listener.onRoomChairStateNotify(msg.arg1);
				}
			}
				break;
			// Caches the parsed list in getPlayListResp before notifying, so callers can read it
			// later. An empty payload leaves both the cache and the listener untouched.
			case MessageType.GET_PLAY_LIST_RESP: {// 播放列表回复
				if (listener != null) {
					String jsonStr = (String) msg.obj;
					if (StringUtils.isNotEmpty(jsonStr)) {
						Gson gson = new Gson();
						GetPlayListResp playListResp = gson.fromJson(jsonStr,
								GetPlayListResp.class);
						getPlayListResp = playListResp;
						listener.onGetPlayListResp(playListResp);
					}
				}
			}
				break;
			// The chair holder is parsed as a UserInfo, but it does not replace the bound user in
			// userInfo.
			case MessageType.ROOM_CURRENT_CHAIR_INFO_NOTIFY: { // 获取当前主席位信息
				if (listener != null && msg.obj != null) {
					String jsonStr = (String) msg.obj;
					if (StringUtils.isNotEmpty(jsonStr)) {
						Gson gson = new Gson();
						UserInfo chairUserInfo = gson.fromJson(jsonStr,
								UserInfo.class);
						listener.onRoomCurrentChairInfoNotify(chairUserInfo);
					}
				}
			}
				break;
			case MessageType.SMALL_VEDIO_STATE_NOTIFY: { // 小视频状态通知
				if (listener != null) {
					if (msg.arg1 == 0) {
						listener.onSmallVedioStateNotify(true,
								(String) msg.obj);
					} else {
						listener.onSmallVedioStateNotify(false, null);
					}
				}
			}
				break;
			case MessageType.ROOM_SPEAKING_LIST_NOTIFY: {
				if (listener != null && msg.obj != null) {
					RoomSpeakListNotify roomSpeakListNotify = mGson.fromJson(
							((String) msg.obj), RoomSpeakListNotify.class);
					listener.onRoomSpeakListNotify(roomSpeakListNotify);
				}
			}
				break;
			// A null obj is turned into "" so the listener always receives a non-null reason
			// string.
			case MessageType.OFFLINE_NOTIFY: {// 下线通知
				if (listener != null) {
					listener.onOfflineNotify(msg.arg1,
							msg.obj != null ? (String) msg.obj : "");
				}
			}
				break;
			case MessageType.GET_USER_MOODS_RESP:
				try {
					if (listener != null && msg.obj != null) {
						Gson gson = new Gson();
						GetUserMoodsResp moodsResp = gson.fromJson(
								(String) msg.obj, GetUserMoodsResp.class);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case MessageType.ADD_USER_MOODS_RESP: {
				try {
					if (listener != null && msg.obj != null) {
						Gson gson = new Gson();
						AddUserMoodsResp addUserMoodsResp = gson.fromJson(
								(String) msg.obj, AddUserMoodsResp.class);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.USER_IS_GAG_TIME_NOTIFY: {
				if (msg.obj != null) {
					Long value = (Long) msg.obj;
				}
			}
				break;
			// A null or empty payload still reaches the listener, as onSetRoleNotify(null).
			case MessageType.SET_ROLE_NOTIFY_RESP: {// 设置身份通知
				if (msg.obj != null
						&& StringUtils.isNotEmpty((String) msg.obj)) {
					Gson gson = new Gson();
					SetRoleNotify setRoleNotify = gson.fromJson(
							(String) msg.obj, SetRoleNotify.class);
					if (listener != null) {
						listener.onSetRoleNotify(setRoleNotify);
					}
				} else {
					if (listener != null) {
						listener.onSetRoleNotify(null);
					}
				}
			}
				break;
			// obj must be a boxed Byte here; it is unboxed to a byte before the listener sees it.
			case MessageType.MINE_VEST_NOTIFY: { // 我的身份变更通知
				if (msg.obj != null) {
					byte role = (Byte) msg.obj;
					if (listener != null) {
						listener.onMineRoleNotify(role);
					}
				}
			}
				break;
			case MessageType.SET_ROOM_PARAM_RESP:
				try {
					if (listener != null && msg.obj != null) {
						SetRoomParamResp setRoomParamResp = new Gson()
								.fromJson((String) msg.obj,
										SetRoomParamResp.class);
						listener.onSetRoomParamResp(setRoomParamResp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case MessageType.SEND_PRIVATE_MESSAGE_RESP:
				try {
					if (listener != null && msg.obj != null) {
						SendPrivateMessageResp sendPrivateMessageResp = new Gson()
								.fromJson((String) msg.obj,
										SendPrivateMessageResp.class);
						listener.onSendPrivateMessageResp(sendPrivateMessageResp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case MessageType.PRIVATE_MESSAGE_NOTIFY:
				try {
					if (listener != null && msg.obj != null) {
						PrivateMessageNotify privateMessageNotify = new Gson()
								.fromJson((String) msg.obj,
										PrivateMessageNotify.class);
						listener.onPrivateMessageNotify(privateMessageNotify);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// An arg1 of 0 means obj holds a JSON array of RoomMessageNotify and the error text is
			// "". Otherwise obj is passed as the error text with a null list.
			case MessageType.ROOM_HISTORY_MSG_NOTIFY: {// 房间历史消息
				if (msg.arg1 == 0) {
					if (listener != null && msg.obj != null) {
						// TypeToken keeps the List element type at runtime so Gson builds
						// RoomMessageNotify objects instead of generic maps.
						List<RoomMessageNotify> historyMsgLists = mGson
								.fromJson(
										(String) msg.obj,
										new TypeToken<List<RoomMessageNotify>>() {
										}.getType());
						listener.onRoomHistoryMsgNotify(msg.arg1, "",
								historyMsgLists);
					}
				} else if (listener != null) {
					listener.onRoomHistoryMsgNotify(msg.arg1, (String) msg.obj,
							null);
				}
			}
				break;
			case MessageType.CHANGE_ROOM_MODE_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onChangeRoomModeResp(mGson.fromJson(
								(String) msg.obj, ChangeRoomModeResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.CHANGE_ROOM_MODE_NOTIFY: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onChangeRoomModeNotify(mGson.fromJson(
								(String) msg.obj, ChangeRoomModeNotify.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.ROOM_USER_LIST_NOTIFY: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onRoomUserListNotify(mGson.fromJson(
								(String) msg.obj, RoomUserListNotify.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.ROOM_USER_LOGIN_NOTIFY: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onRoomUserLoginNotify(mGson.fromJson(
								(String) msg.obj, RoomUserLoginNotify.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.ROOM_USER_LOGOUT_NOTIFY: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onRoomUserLogoutNotify(mGson.fromJson(
								(String) msg.obj, RoomUserLogoutNotify.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_ADD_WHEAT_TIME_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onAddWheatTimeResp(mGson.fromJson(
								(String) msg.obj, AddWheatTimeResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_CLEAR_WHEAT_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onClearWheatResp(mGson.fromJson(
								(String) msg.obj, ClearWheatResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_CONTROL_WHEAT_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onControlWheatResp(mGson.fromJson(
								(String) msg.obj, ControlWheatResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_DEL_WHEAT_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onDelWheatResp(mGson.fromJson(
								(String) msg.obj, DelWheatResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_DISABLE_WHEAT_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onDisableWheatResp(mGson.fromJson(
								(String) msg.obj, DisableWheatResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_PUT_WHEAT_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onPutWheatResp(mGson.fromJson(
								(String) msg.obj, PutWheatResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_ROB_WHEAT_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onRobWheatResp(mGson.fromJson(
								(String) msg.obj, RobWheatResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_WHEAT_LIST_NOTIFY_NOTIFY: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onWheatListNotify(mGson.fromJson(
								(String) msg.obj, WheatListNotify.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_AUDIO_SPEAK_CHANNEL_FULL_NOTIFY: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onAudioSpeakChannelFullNotify(mGson.fromJson(
								(String) msg.obj,
								AudioSpeakChannelFullNotify.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_OPEN_MIX_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onOpenMixResp(mGson.fromJson(
								(String) msg.obj, OpenMixResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_RESET_MIX_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onResetMixResp(mGson.fromJson(
								(String) msg.obj, ResetMixResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.MIC_SET_TOP_WHEAT_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						listener.onSetTopWheatResp(mGson.fromJson(
								(String) msg.obj, SetTopWheatResp.class));
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.SPEAK_AAC_RESP: {
				try {
					if (null != listener && null != msg.obj) {
						SpeakAacResp speakAacResp = new Gson().fromJson(
								(String) msg.obj, SpeakAacResp.class);
						listener.onSpeakAacResp(speakAacResp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.SPEAK_AAC_NOTIFY: {
				try {
					if (null != listener && null != msg.obj) {
						SpeakAacNotify speakAacNotify = new Gson().fromJson(
								(String) msg.obj, SpeakAacNotify.class);
						listener.onSpeakAacNotify(speakAacNotify);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			// Uses the same "type|text" split as the push case above, but handles only the manager
			// gag tip; every other type is ignored.
			case MessageType.IM_CHAT_MESSAGE_PUSH: {
				String pushMessage = (String) msg.obj;
				int type = 0;
				String message = null;
				int index = pushMessage.indexOf("|");
				if (index != -1) {
					type = Integer.valueOf(pushMessage.substring(0, index));
					message = pushMessage.substring(index + 1);
				}
				// 后台管理器禁言通知
				if (type == PushDataType.ROOM_GAG_TIP_PUSH_NOTIFY
						&& message != null) {
					// The parsed UserMsgNotify reaches the listener only when both the listener
					// and the parsed object are non-null.
					Gson gson = new Gson();
					UserMsgNotify userMsgNotify = gson.fromJson(message,
							UserMsgNotify.class);

					if (listener != null && userMsgNotify != null) {
						listener.onRoomGagTimeByManager(userMsgNotify);
					}
				}
			}
				break;
			case MessageType.CS_ZLINEP2P_INVITE_MIC_NOTIFY: {
				try {
					if (msg.obj != null && msg.obj instanceof String) {
						ZlineP2PInviteMicNotify resp = mGson.fromJson((String) msg.obj,
								ZlineP2PInviteMicNotify.class);
						listener.onZlineP2PInviteMicNotify(resp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.OPEN_LINE_MIC_RESP: {
				try {
					if (msg.obj != null && msg.obj instanceof String) {
						OpenLineMicResp resp = mGson.fromJson((String) msg.obj,
								OpenLineMicResp.class);
						listener.onOpenLineMicResp(resp);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
				break;
			case MessageType.KICK_ROOM_USER_RESP: {
				if (listener != null && msg.obj != null && msg.obj instanceof String) {
					RoomKickResp resp = mGson.fromJson((String) msg.obj,
							RoomKickResp.class);
					listener.onKickRoomUserResp(resp);
				}
			}
				break;
			case MessageType.GAG_ROOM_USER_RESP: {
				if (listener != null && msg.obj != null) {
					OperateRoomGagResp resp = mGson.fromJson((String) msg.obj,
							OperateRoomGagResp.class);
					listener.onSetRoomUserGagResp(resp);
				}
			}
				break;
			case MessageType.CANCEL_GAG_ROOM_USER_RESP: {
				if (listener != null && msg.obj != null) {
					OperateRoomGagResp resp = mGson.fromJson((String) msg.obj,
							OperateRoomGagResp.class);
					listener.onCancelRoomUserGagResp(resp);
				}
			}
				break;
			case MessageType.CMDNO_CONTROL_SET_ROLE_RESP: {// 设置身份返回
				if (listener != null && msg.obj != null) {
					RoomSetRoleResp resp = mGson.fromJson((String) msg.obj,
							RoomSetRoleResp.class);
					listener.onRoomSetRoleResp(resp);
				}
			}
				break;
			case MessageType.CMDNO_CONTROL_SET_ROLE_NOTIFY: {// 设置身份通知
				if (listener != null && msg.obj != null) {
					RoomSetRoleNotify notify = mGson.fromJson((String) msg.obj,
							RoomSetRoleNotify.class);
					listener.onRoomSetRoleNotify(notify);
				}
			}
				break;
			case MessageType.ROOM_OPEN_ANCHOR_RESP: {// 开麦（开启主播）
				if (listener != null && msg.obj != null) {
					RoomOpenAnchorResp resp = mGson.fromJson((String) msg.obj,
							RoomOpenAnchorResp.class);
					listener.onRoomOpenAnchorResp(resp);
				}

			}
				break;
			case MessageType.ROOM_CLOSE_ANCHOR_RESP: {// 禁麦（封杀主播）
				if (listener != null && msg.obj != null) {
					RoomCloseAnchorResp resp = mGson.fromJson((String) msg.obj,
							RoomCloseAnchorResp.class);
					listener.onRoomCloseAnchorResp(resp);
				}
			}
				break;
			}
			// Runs for every message after the switch above, including codes already handled
			// there; roomResp acts only on its own room-channel codes.
			roomResp(msg);
		}
	};

	/**
	 * Team replies are parsed into team response and notify types. Every message's obj is treated
	 * as a JSON String, and any cast, parse or callback exception is printed and the message
	 * dropped. While teamRespondListener is null, every message is ignored.
	 */
	@SuppressLint("HandlerLeak")
	private Handler teamHandler = new Handler() {

		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (teamRespondListener != null) {
				try {
					// The cast happens before the switch, so an obj that is not a String throws
					// here and the catch skips the message whatever its code.
					String json = (String) msg.obj;
					switch (msg.what) {
					case TeamHandlerType.TEAM_LOGIN_RESP:
						teamRespondListener.onTeamLoginResp(new Gson()
								.fromJson(json, TeamLoginResp.class));
						break;
					case TeamHandlerType.TEAM_LOGIN_NOTIFY:
						teamRespondListener.onTeamLoginNotify(new Gson()
								.fromJson(json, TeamLoginNotify.class));
						break;
					case TeamHandlerType.TEAM_USER_LIST_NOTIFY:
						teamRespondListener.onTeamUserListNotify(new Gson()
								.fromJson(json, TeamUserListNotify.class));
						break;
					case TeamHandlerType.TEAM_LOGOUT_RESP:
						teamRespondListener.onTeamLogoutResp(new Gson()
								.fromJson(json, TeamLogoutResp.class));
						break;
					case TeamHandlerType.TEAM_LOGOUT_NOTIFY:
						teamRespondListener.onTeamLogoutNotify(new Gson()
								.fromJson(json, TeamLogoutNotify.class));
						break;
					case TeamHandlerType.TEAM_TEXT_NOTIFY:
						teamRespondListener.onTeamTextNotify(new Gson()
								.fromJson(json, TeamTextNotify.class));
						break;
					case TeamHandlerType.TEAM_APPOINT_RESP:
						teamRespondListener.onTeamAppointResp(new Gson()
								.fromJson(json, TeamAppointResp.class));
						break;
					case TeamHandlerType.TEAM_APPOINT_NOTIFY:
						teamRespondListener.onTeamAppointNotify(new Gson()
								.fromJson(json, TeamAppointNotify.class));
						break;
					case TeamHandlerType.TEAM_GAG_RESP:
						teamRespondListener.onTeamGagResp(new Gson()
								.fromJson(json, TeamGagResp.class));
						break;
					case TeamHandlerType.TEAM_GAG_NOTIFY:
						teamRespondListener.onTeamGagNotify(new Gson()
								.fromJson(json, TeamGagNotify.class));
						break;
					case TeamHandlerType.TEAM_GAG_CANCEL_RESP:
						teamRespondListener.onTeamGagCancelResp(new Gson()
								.fromJson(json, TeamGagCancelResp.class));
						break;
					case TeamHandlerType.TEAM_GAG_CANCEL_NOTIFY:
						teamRespondListener.onTeamGagCancelNotify(new Gson()
								.fromJson(json, TeamGagCancelNotify.class));
						break;
					case TeamHandlerType.TEAM_CHANGE_MODE_RESP:
						teamRespondListener.onTeamChangeModeResp(new Gson()
								.fromJson(json, TeamChangeModeResp.class));
						break;
					case TeamHandlerType.TEAM_CHANGE_MODE_NOTIFY:
						teamRespondListener.onTeamChangeModeNotify(new Gson()
								.fromJson(json, TeamChangeModeNotify.class));
						break;
					case TeamHandlerType.TEAM_SET_PARAM_RESP:
						teamRespondListener.onTeamSetParamResp(new Gson()
								.fromJson(json, TeamSetParamResp.class));
						break;
					case TeamHandlerType.TEAM_SET_PARAM_NOTIFY:
						teamRespondListener.onTeamSetParamNotify(new Gson()
								.fromJson(json, TeamSetParamNotify.class));
						break;
					case TeamHandlerType.TEAM_KICK_RESP:
						teamRespondListener.onTeamKickResp(new Gson()
								.fromJson(json, TeamKickResp.class));
						break;
					case TeamHandlerType.TEAM_KICK_NOTIFY:
						teamRespondListener.onTeamKickNotify(new Gson()
								.fromJson(json, TeamKickNotify.class));
						break;
					case TeamHandlerType.TEAM_REPEAT_LOGIN_NOTIFY:
						teamRespondListener.onTeamRepeatLoginNotify(new Gson()
								.fromJson(json, TeamRepeatLoginNotify.class));
						break;
					case TeamHandlerType.TEAM_SEQ_ROB_WHEAT_RESP:
						teamRespondListener.onTeamSeqRobWheatResp(new Gson()
								.fromJson(json, TeamSeqRobWheatResp.class));
						break;
					case TeamHandlerType.TEAM_SEQ_PUT_WHEAT_RESP:
						teamRespondListener.onTeamSeqPutWheatResp(new Gson()
								.fromJson(json, TeamSeqPutWheatResp.class));
						break;
					case TeamHandlerType.TEAM_SEQ_WHEAT_LIST_NOTIFY:
						teamRespondListener.onTeamSeqWheatListNotify(new Gson()
								.fromJson(json, TeamSeqWheatListNotify.class));
						break;
					case TeamHandlerType.TEAM_SEQ_CONTROL_WHEAT_RESP:
						teamRespondListener.onTeamSeqControlWheatResp(new Gson()
								.fromJson(json, TeamSeqControlWheatResp.class));
						break;
					case TeamHandlerType.TEAM_SEQ_DISABLE_WHEAT_RESP:
						teamRespondListener.onTeamSeqDisableWheatResp(new Gson()
								.fromJson(json, TeamSeqDisableWheatResp.class));
						break;
					case TeamHandlerType.TEAM_SEQ_ADD_WHEAT_TIME_RESP:
						teamRespondListener.onTeamSeqAddWheatTimeResp(new Gson()
								.fromJson(json, TeamSeqAddWheatTimeResp.class));
						break;
					case TeamHandlerType.TEAM_SEQ_DEL_WHEAT_RESP:
						teamRespondListener.onTeamSeqDelWheatResp(new Gson()
								.fromJson(json, TeamSeqDelWheatResp.class));
						break;
					case TeamHandlerType.TEAM_SEQ_CLEAR_WHEAT_RESP:
						teamRespondListener.onTeamSeqClearWheatResp(new Gson()
								.fromJson(json, TeamSeqClearWheatResp.class));
						break;
					case TeamHandlerType.TEAM_SEQ_TOP_WHEAT_RESP:
						teamRespondListener.onTeamSeqTopWheatResp(new Gson()
								.fromJson(json, TeamSeqTopWheatResp.class));
						break;
					case TeamHandlerType.TEAM_OPEN_AUDIO_RESP:
						teamRespondListener.onTeamOpenAudioResp(new Gson()
								.fromJson(json, TeamOpenAudioResp.class));
						break;
					case TeamHandlerType.TEAM_SPEAK_LIST_NOTIFY:
						teamRespondListener.onTeamSpeakListNotify(new Gson()
								.fromJson(json, TeamSpeakListNotify.class));
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	};

	/**
	 * EventBus calls this when the version check posts UpdateSuccessEvent. From here on, every
	 * request method forwards, and both Handlers are handed to the SDK so its replies come back on
	 * them.
	 */
	public void onUpdateSuccessEventMainThread(UpdateSuccessEvent updateSuccessEvent) {
		fenberixLiveSdk = new FenberixRoomSdk(context, handler, teamHandler, appId, screenWidth,
				screenHeight, isTest);
	}

	/**
	 * Order matters here: unregistering first stops a late update event from building a new SDK on
	 * an object being torn down. Clearing mInstance lets the next getInstance call with arguments
	 * create a fresh object. gameServerId is also cleared, so room queries after a rebuild send
	 * null until it is set again.
	 */
	public void onDestroy() {
		EventBus.getDefault().unregister(this);
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.onDestroy();
		}
		if (updateVersionLogic != null) {
			updateVersionLogic.onDestroy();
		}
		// Also clears the shared context held in RoomSdkConstants.
		RoomSdkConstants.context = null;
		context = null;
		mInstance = null;
		gameServerId = null;
	}

	/**
	 * Before the SDK exists, returns the default size stored in RoomSdkConstants.
	 */
	public int getVideoWidth() {
		return fenberixLiveSdk != null ? fenberixLiveSdk.getVideoWidth()
				: RoomSdkConstants.videoWidth;
	}

	public int getVideoHeight() {
		return fenberixLiveSdk != null ? fenberixLiveSdk.getVideoHeight()
				: RoomSdkConstants.videoHeigth;
	}

	/**
	 * 登陆
	 * 
	 * @param fenberixId
	 * @param pw
	 */
	public void login(Long fenberixId, String pw) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.login(fenberixId, pw);
		}
	}

	/**
	 * 登陆
	 * 
	 * @param fenberixId
	 * @param pw
	 */
	public void login(Long fenberixId, String pw, String gameServerId) {
		// The game server id is stored even when the SDK is not ready, so later room requests
		// still carry it.
		FenberixRoom.gameServerId = gameServerId;
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.login(fenberixId, pw);
		}
	}

	/**
	 * 绑定
	 * 
	 * @param token
	 */
	public void binding(String token) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.binding(token);
		}
	}

	/**
	 * 绑定
	 * 
	 * @param token
	 */
	public void binding(String token, String gameServerId) {
		// Like the two-argument login above, this overload stores the static id before the SDK
		// check.
		FenberixRoom.gameServerId = gameServerId;
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.binding(token);
		}
	}

	/**
	 * 开放模式请求绑定
	 * 
	 * @param fenberixId
	 * @param token
	 * @param thirdUserId
	 * @param thirdUserName
	 */
	public void thirdAuth(Long fenberixId, String token, String thirdUserId,
			String thirdUserName) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.thirdAuth(fenberixId, token, thirdUserId, thirdUserName);
		}
	}

	/**
	 * 登陆房间
	 */
	public void loginRoom(Long roomId) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.loginRoom(roomId);
		}
	}

	public void loginRoom(Long roomId, String password) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.loginRoom(roomId, password);
		}
	}

	/** 退出房间 */
	public void logoutRoom() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.logoutRoom();
		}
	}

	/** 获取播放列表 */
	public void getPlayListReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.getPlayListReq();
		}
	}

	/**
	 * 发送房间文字消息
	 * 
	 * @param toFenberixId
	 *            接收YunvaId
	 * @param text
	 *            消息主要内容
	 * @param act
	 *            动作字段
	 * @param ext2
	 *            扩展字段
	 */
	public void sendText(Long toFenberixId, String text, byte act, String ext2) {
		// Strings are sent as UTF-8 bytes; a null text or ext2 is forwarded as a null array rather
		// than an empty one.
		if (fenberixLiveSdk != null) {
			try {
				byte data[] = null;
				byte ext[] = null;
				if (text != null) {
					data = text.getBytes("UTF-8");
				}
				if (ext2 != null) {
					ext = ext2.getBytes("UTF-8");
				}
				fenberixLiveSdk.sendText(toFenberixId, data, act, ext);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/** 获取房间在线用户个数 */
	public void getRoomUserNumber() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.getRoomUserNumber();
		}
	}

	/**
	 * 重置音视频方式
	 * 
	 * @param type
	 *            0-文字 1-语音 2-视频
	 */
	public void resetAvType(byte type) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.resetAvType(type);
		}
	}

	/**
	 * 设置video的surface
	 * 
	 * @param surface
	 */
	public void setNativeSurface(Surface surface, int width, int height,
			int videoType) {
		// Does nothing before the update event, so a surface passed that early is not remembered.
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setNativeSurface(surface, width, height, videoType);
		}
	}

	/**
	 * 设置video的surface
	 * 
	 * @param surface
	 */
	public void setNativeSurface1(Surface surface, int width, int height,
			int videoType) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setNativeSurface1(surface, width, height, videoType);
		}
	}

	/**
	 * 发送语音消息
	 * 
	 * @param toFenberixId
	 * @param msg
	 * @param msgTime
	 * @param act
	 * @param ext2
	 * @param callback
	 */
	public void sendVoiceMessage(Long toFenberixId, String msg, long msgTime,
			byte act, String ext2, String callback) {
		// Only ext2 is converted to UTF-8 bytes; msg and callback are forwarded as strings.
		if (fenberixLiveSdk != null) {
			try {
				byte ext[] = null;
				if (ext2 != null) {
					ext = ext2.getBytes("UTF-8");
				}
				fenberixLiveSdk.sendVoiceMessage(toFenberixId, msg, msgTime, act,
						ext, callback);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 获取当前主席id
	 * 
	 * @return
	 */
	public Long getCurrentChairId() {
		// Returns 0 until the SDK exists.
		return fenberixLiveSdk != null ? fenberixLiveSdk.getCurrentChairId() : 0l;
	}

	/**
	 * 熄屏时是否关闭音视频
	 * 
	 * @param isScreenOffCloseAudioVideo
	 */
	public void setScreenOffCloseAudioVideo(boolean isScreenOffCloseAudioVideo) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk
					.setScreenOffCloseAudioVideo(isScreenOffCloseAudioVideo);
		}
	}

	/**
	 * 设置消息长度
	 * 
	 * @param messageMaxSize
	 */
	public void setMessageMaxSize(int messageMaxSize) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setMessageMaxSize(messageMaxSize);
		}
	}

	/**
	 * 设置同一个YunvaId同其他YunvaId互相发送消息的礼让时间
	 * 
	 * @param time
	 */
	public void setMinSendMessageFrequencyTime(long time) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setMinSendMessageFrequencyTime(time);
		}
	}

	/** 获取无视屏图片链接 */
	public void getNoVedioPic() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.getNoVedioPic();
		}
	}

	/** 获取当前主席位信息 */
	public void getChairInfo() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.getChairInfo();
		}
	}

	/**
	 * 设置第三方用户名
	 * 
	 */
	public boolean setThirdUserName(String thirdUserName) {
		// An empty name, or no SDK yet (before the update event), is rejected here.
		if (StringUtils.isEmpty(thirdUserName) || fenberixLiveSdk == null) {
			return false;
		}
		return fenberixLiveSdk.setThirdUserName(thirdUserName);
	}

	/**
	 * The cached user's third-party name and nickname are both set to the new value before the SDK
	 * call. They stay changed even if the SDK call returns false.
	 */
	public boolean setNickname(String nickname, boolean isEffectiveImmediately) {
		if (StringUtils.isEmpty(nickname) || fenberixLiveSdk == null) {
			return false;
		}
		if (userInfo != null) {
			userInfo.setThirdUserName(nickname);
			userInfo.setNickName(nickname);
		}
		return fenberixLiveSdk.setThirdUserName(nickname, isEffectiveImmediately);
	}

	/**
	 * 获取角色列表(身份数据)
	 * 
	 * @param isGetCache
	 */
	public void getRoleListData(boolean isGetCache) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.getRoleListData(isGetCache);
		}
	}

	/**
	 * 获取角色列表(权限数据)
	 * 
	 * @param isGetCache
	 */
	public void getPowerListData(boolean isGetCache) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.getPowerListsData(isGetCache);
		}
	}

	public void getUserMoodsReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.getUserMoodsReq();
		}
	}

	public void addUserMoodsReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.addUserMoodsReq();
		}
	}

	public void setCloseImChat(boolean isClose) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setCloseImChat(isClose);
		}
	}

	public void changeRoomModeReq(Long mode) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.changeRoomModeReq(mode);
		}
	}

	public void robWheatReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.robWheatReq();
		}
	}

	public void putWheatReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.putWheatReq();
		}
	}

	/**
	 * 增加麦序时间(管理员级别)
	 * 
	 * @param toFenberixId
	 */
	public void addWheatTimeReq(Long toFenberixId) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.addWheatTimeReq(toFenberixId);
		}
	}

	/**
	 * 清理坐麦者列表(管理员级别)
	 */
	public void clearWheatReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.clearWheatReq();
		}
	}

	/**
	 * 管理麦序(管理员级别)
	 * 
	 * @param control
	 */
	public void controlWheatReq(Byte control) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.controlWheatReq(control);
		}
	}

	/**
	 * 下麦(管理员级别)
	 * 
	 * @param toFenberixId
	 *            下麦YunvaId
	 */
	public void delWheatReq(Long toFenberixId) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.delWheatReq(toFenberixId);
		}
	}

	/**
	 * 管理麦位上坐麦者(管理员级别)
	 * 
	 * @param disable
	 *            禁用(0-否，1-是)
	 */
	public void disableWheatReq(Byte disable) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.disableWheatReq(disable);
		}
	}

	/**
	 * 开启混音
	 */
	public void openMixReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.openMixReq();
		}
	}

	/**
	 * 关闭混音
	 */
	public void closeMixReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.closeMixReq();
		}
	}

	/**
	 * 重置混音
	 * 
	 * @param setType
	 */
	public void resetMixReq(Byte setType) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.resetMixReq(setType);
		}
	}

	/**
	 * 置顶(管理员级别)
	 * 
	 * @param toFenberixId
	 */
	public void setTopWheatReq(Long toFenberixId) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setTopWheatReq(toFenberixId);
		}
	}

	/**
	 * 根据角色id获取角色头像地址
	 * 
	 * @param roleId
	 *            角色id
	 * @return 角色头像地址，获取不到返回null
	 */
	public String getRoleUrl(byte roleId, byte sex) {
		return fenberixLiveSdk != null ? fenberixLiveSdk.getRoleUrl(roleId, sex)
				: null;
	}

	/**
	 * 根据角色id获取角色颜色十六进制码
	 * 
	 * @param roleId
	 *            角色id
	 * @return 角色颜色 ,为空没有设置
	 */
	public String getColorByRoleId(byte roleId) {
		return fenberixLiveSdk != null ? fenberixLiveSdk.getColorByRoleId(roleId)
				: null;
	}

	public String getRoleName(byte roleId) {
		return fenberixLiveSdk != null ? fenberixLiveSdk.getRoleName(roleId) : null;
	}

	/**
	 * A pure bit-mask test that does not use the SDK: every bit of power must be set in role. For
	 * example, role 6 (binary 110) with power 2 gives 6&2=2, so true; with power 1 it gives 0, so
	 * false. A power of 0 always returns true.
	 */
	public boolean isPower(int role, int power) {
		if ((role & power) == power) {
			return true;
		}
		return false;
	}

	/**
	 * 获取权限值
	 * 
	 * @return number
	 */
	public int getPowerValue(int roomId, int fenberixId) {
		// Returns 0 before the SDK exists.
		return fenberixLiveSdk != null ? fenberixLiveSdk.getPowerValue(roomId,
				fenberixId) : 0;
	}

	/**
	 * 获取权限值
	 * 
	 * @return number
	 */
	public int getPowerValue(int roomId, int thirdGroupId, int fenberixId) {
		return fenberixLiveSdk != null ? fenberixLiveSdk.getPowerValue(roomId,
				thirdGroupId, fenberixId) : 0;
	}
	
	/**
	 * Stops the same VioceService that a successful binding reply starts.
	 */
	public void stopVioceService(){
		if(context != null){
			
			Intent intent = new Intent(context,VioceService.class);
			context.stopService(intent);
		}
	}

	/**
	 * 修改用户头像地址
	 * @param headUrl
	 * @return
	 */
	public boolean setHeadUrl(String headUrl){
		// Returns false before the SDK exists.
		return fenberixLiveSdk != null ? fenberixLiveSdk.setHeadUrl(headUrl) : false;
	}
	/**
	 * 用户来源类型,在绑定前调用
	 * 
	 * @param usource_type
	 *            用户来源类型
	 */
	public void setUsourceType(byte usource_type) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setUsourceType(usource_type);
		}
	}

	/**
	 * cpExt1 设置
	 * 
	 * @param cpExt1
	 */
	public void setCpExt1(String cpExt1) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setCpExt1(cpExt1);
		}
	}

	/**
	 * cpId 设置
	 * 
	 * @param cpId
	 */
	public void setCpId(String cpId) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setCpId(cpId);
		}
	}

	/**
	 * 请求发送音频
	 * 
	 * @param data 音频数据
	 * @param voice
	 */
	public void speakAacReq(byte[] data, Byte voice) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.speakAacReq(data, voice);
		}
	}

	/**
	 * 是否返回房间用户id
	 * 
	 * @param isHasWheatInfoUserData
	 */
	public void setHasWheatInfoUserData(boolean isHasWheatInfoUserData) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setHasWheatInfoUserData(isHasWheatInfoUserData);
		}
	}

	/**
	 * 是否关闭大视频
	 * 
	 * @param isCloseVedio
	 */
	public void setCloseVedio(boolean isCloseVedio) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setCloseVedio(isCloseVedio);
		}
	}

	/**
	 * 获取发送公屏消息所需要的cd时间
	 * 
	 * @return
	 */
	public long getSendMsgLastTime() {
		// Returns -2 before the SDK exists, so callers can tell that case apart from an SDK
		// result.
		return fenberixLiveSdk != null ? fenberixLiveSdk.getSendMsgLastTime() : -2;
	}

	/**
	 * 设置房间密码请求
	 * 
	 * @param roomPassword
	 */
	public void setRoomParamReq(String roomPassword) {
		if (fenberixLiveSdk != null) {
			// Only the password is set; the first argument is passed as null.
			fenberixLiveSdk.setRoomParamReq(null, roomPassword);
		}
	}

	/**
	 * 发送私聊消息
	 * 
	 * @param to_cp_id_list
	 *            接收cp id 列表
	 * @param data
	 *            数据
	 * @param ext2
	 *            扩展数据
	 */
	public void sendPrivateMessageReq(String to_cp_id_list, String data,
			String ext2) {
		// The id list is passed as a string, while data and ext2 are UTF-8 encoded; a null value
		// is forwarded as a null array.
		if (fenberixLiveSdk != null) {
			try {
				byte[] mData = null;
				byte[] ext = null;
				if (data != null) {
					mData = data.getBytes("UTF-8");
				}
				if (ext2 != null) {
					ext = ext2.getBytes("UTF-8");
				}
				fenberixLiveSdk.sendPrivateMessageReq(to_cp_id_list, mData, ext);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * 请求开启线路麦克风
	 */
	public void openLineMicReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.openLineMicReq();
		}
	}

	/**
	 * 请求关闭线路麦克风
	 */
	public void closeLineMicReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.closeLineMicReq();
		}
	}

	/**
	 * 设置是否屏蔽充值页面
	 * @param isClose
	 */
	public void setRechargeStatus(boolean isClose) {
		// The recharge settings here are only stored on this object for callers to read back; none
		// of them reach the SDK.
		isCloseRecharge = isClose;
	}

	/**
	 * 获取rechargetStatus，判断是否屏蔽充值页面
	 */
	public boolean getRechargeStatus() {
		return isCloseRecharge;
	}
	/**
	 * 设置充值使用的类型，给充值页面确定使用button
	 * @param type 设置充值页面使用的button行为（一个字符串）
	 */
	public void setConsumptionType(String type) {
		consumptionType = type;
	}
	/**
	 * 设置充值页面，显示的类型，例如：更换头像的充值页面和通用充值页面
	 * @param type
	 */
	public void setRechargeType(int type) {
		rechargeType = type;
	}
	/**
	 * 获取充值页面的显示类型
	 * @return
	 */
	public int getRechargeType() {
		return rechargeType;
	}

	public RoomRespondListener getLiveListener() {
		return listener;
	}

	/**
	 * 自动登陆，同时设置游戏服务器id
	 * @param serverId
	 */
	public void autoLogin(String serverId) {
		// Stores the server id before the SDK check, like the login overloads.
		FenberixRoom.gameServerId = serverId;
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.autoLogin();
		}
	}
	/**
	 * 自动登陆
	 */
	public void autoLogin() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.autoLogin();
		}
	}

	/**
	 * Clears the list, then adds the given items, replacing the previous contents.
	 */
	public void setCurrencyInfoList(List<CurrencyInfo> list) {
		currencyInfoList.clear();
		currencyInfoList.addAll(list);
	}

	/**
	 * 绑定CP用户信息
	 * 
	 * @param thirdUserid
	 *            第三方用户ID
	 * @param thirdUsername
	 *            第三方用户昵称
	 */
	public void bindCpUserInfoReq(String thirdUserid, String thirdUsername) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.bindCpUserInfoReq(thirdUserid, thirdUsername);
		}
	}

	/**
	 * 修改个人信息
	 * 
	 * @param iconUrl 头像
	 * @param nickName 昵称
	 */
	public void modifyUserInfo(String iconUrl, String nickName) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.modifyUserInfo(iconUrl, nickName);
		}
	}

	/** 获取当前房间的云类型 */
	public byte getCurrentRoomType() {
		// Returns -1 before the SDK exists.
		return fenberixLiveSdk != null ? fenberixLiveSdk.getCurrentRoomType() : -1;
	}
	
	public void setCloseSmallVedio(boolean isCloseSmallVedio){
		if(fenberixLiveSdk != null){
			fenberixLiveSdk.setCloseSmallVedio(isCloseSmallVedio);
		}
	}
	
	/*======================频道接口=========================*/
	
	/**
	 * 增加频道号
	 * @param name
	 * @param password
	 * @param subject
	 * @param type
	 * @param maxCount
	 * @param iconUrl
	 */
	public void addRoomReq(String name,String password,String subject,String type,Integer maxCount,String iconUrl){
		if(fenberixLiveSdk != null){
			// Sends the static gameServerId set by login, binding or autoLogin, which may be null
			// if none of those was given one.
			fenberixLiveSdk.addRoomReq(name, password, subject, type, maxCount, iconUrl, gameServerId);
		}
	}
	
	/**
	 * 删除频道号
	 * @param roomId 频道号
	 */
	public void deleteRoomReq(Long roomId){
		if(fenberixLiveSdk != null){
			fenberixLiveSdk.deleteRoomReq(roomId);
		}
	}
	
	/**
	 * 编辑频道号
	 * @param roomId
	 * @param name
	 * @param subject
	 * @param type
	 * @param maxCount
	 * @param iconUrl
	 */
	public void editRoomReq(Long roomId,String name,String subject,String type,Integer maxCount,String iconUrl){
		if(fenberixLiveSdk != null){
			fenberixLiveSdk.editRoomReq(roomId, name, subject, type, maxCount, iconUrl);
		}
	}
	
	/**
	 * 加入频道号
	 * @param roomId
	 */
	public void joinGroupReq(Long roomId){
		if(fenberixLiveSdk != null){
			fenberixLiveSdk.joinRoomReq(roomId);
		}
	}
	
	/**
	 * 查询频道号列表
	 * @param start     起始页
	 * @param count     条数
	 * @param loversRoomId 	情侣频道号
	 * @param factionRoomId 帮派频道号
	 */
	public void queryRoomsReq(int start,int count,Long loversRoomId,Long factionRoomId) {
		if ( fenberixLiveSdk != null) {
			// Like addRoomReq, this attaches the static gameServerId to the query.
			fenberixLiveSdk.queryRoomsReq(start, count, gameServerId, loversRoomId, factionRoomId);
		}
	}
	
	/**
	 * 退出频道号
	 */
	public void quitGroupReq(Long roomId,Long setRoomOwnerId){
		if(fenberixLiveSdk != null){
			fenberixLiveSdk.quitRoomReq(roomId,setRoomOwnerId);
		}
	}
	
	/**
	 * 搜索频道号
	 */
	public void searchRoomsReq(String cpRoomId){
		if(fenberixLiveSdk != null){
			// Scopes the search by the static gameServerId.
			fenberixLiveSdk.searchRoomsReq(cpRoomId, gameServerId);
		}
	}
	
	/**
	 * 设置频道号主人
	 * @param roomId
	 * @param roomOwnerId
	 */
	public void setRoomOwnerReq(Long roomId,Long roomOwnerId){
		if(fenberixLiveSdk != null){
			fenberixLiveSdk.setRoomOwnerReq(roomId, roomOwnerId);
		}
	}
	
	/**
	 * 服务器合并接口
	 * @param srcServerId 原服务器id
	 * @param destServerId    目标服务器的id
	 */
	public void mergeServerReq(String srcServerId,String destServerId){
		if(fenberixLiveSdk != null){
			fenberixLiveSdk.mergeServerReq(srcServerId, destServerId);
		}
	}
	
	/**
	 * 查询指定用户绑定的第三方ID信息
	 * @param third_userid 第三方用户ID
	 */
	public void queryThirdBindInfo(String third_userid){
		if(fenberixLiveSdk != null){
			fenberixLiveSdk.queryThirdBindInfo(third_userid);
		}
	}
	/*======================房间管理=========================*/
	
	public void kickUser(Long userId) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.kickUser(userId);
		}
	}

	public void setUserGag(Long userId) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setUserGag(userId);
		}
	}

	public void cancelUserGag(Long userId) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.cancelUserGag(userId);
		}
	}

	/**
	 * 设置身份
	 * @param to_userid 用户id
	 * @param role             身份 
	 * @param validity         有效期
	 */
	public void setUserRole(Long to_userid,Byte role,Long validity){
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.setUserRole(to_userid,role,validity);
		}
	}
	public void openAnchor(Long room_id, Long user_id) { 
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.openAnchor(room_id, user_id);
		}
	}

	public void closeAnchor(Long room_id, Long user_id) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.closeAnchor(room_id, user_id);
		}
	}
	
	/*=========================战队接口===========================*/
	
	/**
	 * 加入战队
	 * @param groupId
	 * @param name
	 * @param password
	 * @param gameId
	 * @param gameName
	 */
	public void teamLoginReq(Long groupId, String name, String password,
			Long gameId, String gameName) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamLoginReq(groupId, name, password, gameId, gameName);
		}
	}

	/**
	 * 退出战队
	 */
	public void teamLogoutReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamLogoutReq();
		}
	}

	/**
	 * 发送消息
	 * @param data
	 * @param to_yunvaid
	 * @param act
	 * @param ext
	 * @param ext2
	 */
	public void teamTextReq(byte[] data, Long to_yunvaid, Byte act, byte[] ext,
			byte[] ext2) {
		if (fenberixLiveSdk != null) {
			// Unlike sendText, this takes raw byte arrays, so the caller chooses the encoding.
			fenberixLiveSdk.teamTextReq(data, to_yunvaid, act, ext, ext2);
		}
	}

	/**
	 * 设置管理员
	 * @param appoint
	 */
	public void teamAppointReq(Long appoint) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamAppointReq(appoint);
		}
	}
	
	/**
	 * 禁言
	 * @param toyunvaid
	 */
	public void teamGagReq(Long toyunvaid) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamGagReq(toyunvaid);
		}
	}

	/**
	 * 取消禁言
	 * @param toyunvaid
	 */
	public void teamGagCancelReq(Long toyunvaid) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamGagCancelReq(toyunvaid);
		}
	}

	/**
	 * 设置战队模式
	 * @param mode
	 */
	public void teamChangeModeReq(Byte mode) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamChangeModeReq(mode);
		}
	}

	/**
	 * 设置参数
	 * @param name
	 * @param broadcast
	 * @param joinsetting
	 * @param maxsize
	 * @param passwd
	 */
	public void teamSetParamReq(String name, String broadcast,
			Long joinsetting, Long maxsize, String passwd) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSetParamReq(name, broadcast, joinsetting, maxsize,
					passwd);
		}
	}

	/**
	 * 踢人
	 * @param toyunvaid
	 */
	public void teamKickReq(Long toyunvaid) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamKickReq(toyunvaid);
		}
	}

	/**
	 * 抢麦
	 */
	public void teamSeqRobWheatReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSeqRobWheatReq();
		}
	}

	/**
	 * 上麦
	 */
	public void teamSeqPutWheatReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSeqPutWheatReq();
		}
	}

	/**
	 * 麦序管理（管理员级别）
	 * @param control
	 */
	public void teamSeqControlWheatReq(Byte control) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSeqControlWheatReq(control);
		}
	}

	/**
	 * 麦位管理（管理员级别）
	 * @param disable
	 */
	public void teamSeqDisableWheatReq(Byte disable) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSeqDisableWheatReq(disable);
		}
	}

	/**
	 * 增加麦序时间（管理员级别）
	 * @param adduserid
	 */
	public void teamSeqAddWheatTimeReq(Long adduserid) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSeqAddWheatTimeReq(adduserid);
		}
	}

	/**
	 * 下麦（管理员级别）
	 * @param deluserid
	 */
	public void teamSeqDelWheatReq(Long deluserid) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSeqDelWheatReq(deluserid);
		}
	}

	/**
	 * 清理坐麦者列表（管理员级别）
	 */
	public void teamSeqClearWheatReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSeqClearWheatReq();
		}
	}

	/**
	 * 置顶
	 * @param topuserid
	 */
	public void teamSeqTopWheatReq(Long topuserid) {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamSeqTopWheatReq(topuserid);
		}
	}
	
	/**
	 * 打开音频
	 */
	public void teamOpenAudioReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamOpenAudioReq();
		}
	}

	/**
	 * 关闭音频
	 */
	public void teamCloseAudioReq() {
		if (fenberixLiveSdk != null) {
			fenberixLiveSdk.teamCloseAudioReq();
		}
	}
	
	/**
	 * 获取聊天频道的历史数据
	 * 
	 * @param startIndex
	 * @param endIndex
	 * @param channelId
	 *            频道Id
	 */
	public void getChatRoomHistoryMsg(int startIndex, int endIndex,
			Long channelId) {
		if (fenberixLiveSdk != null) {
			// The reply comes back as ROOM_HISTORY_MSG_NOTIFY, parsed there into a list of
			// RoomMessageNotify.
			fenberixLiveSdk.getChatChannelLastHistory(startIndex, endIndex,
					channelId);
		}
	}
	/**
	 * 查询房间在线人数及类型(实时数据)
	 * @param serverId
	 * @param rooms
	 */
	public void queryRoomsCountReq(String serverId,List<RoomInfo>rooms){
		
		// The request object is built even before the SDK exists, but it is serialized and sent
		// only once the SDK is ready.
		QueryRoomsCountReq req = new QueryRoomsCountReq();
		req.setServerId(serverId);
		req.setRooms(rooms);
		if (fenberixLiveSdk != null) {
			// The SDK receives the request as Gson JSON of QueryRoomsCountReq rather than as the
			// object; the reply is QUERY_ROOMS_COUNT_RESP in roomResp.
			String json = new Gson().toJson(req);
			fenberixLiveSdk.queryRoomsCountReq(json);
		}
	}
}
