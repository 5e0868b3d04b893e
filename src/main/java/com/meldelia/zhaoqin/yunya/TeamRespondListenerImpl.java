/*
 * Bridges callbacks from the team-room SDK into the Cocos2d-x game layer. Each handled callback
 * serializes the SDK object to JSON with Gson on the calling thread, logs it, and for some events
 * shows a short toast on the game activity. It then queues a Runnable that passes the JSON string
 * to the matching YuYaYuYinApi method. The text callback first copies its notification into a
 * TeamTextMsg so the byte fields become strings, and forwards only one message type. The remaining
 * callbacks only log the object's toString and send nothing to the game.
 */
package com.meldelia.zhaoqin.yunya;

import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.meldelia.zhaoqin.GameActivity;
import com.fenberix.room.sdk.TeamRespondListener;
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
import com.fenberix.room.sdk.interfaces.logic.model.team.type.TeamEmTextActType;

import java.nio.charset.Charset;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Keeps no state between calls apart from the log tag, so the SDK may call each method any number
 * of times. A callback that only logs sends nothing to the game, so the game never sees those
 * events.
 */
public class TeamRespondListenerImpl implements TeamRespondListener{

	private final String TAG = "TeamRespondListenerImpl";
	
	
	@Override
	public void onTeamLoginResp(TeamLoginResp resp) {
		// A new Gson instance is built on every call; the JSON holds whatever fields the SDK
		// object exposes to Gson reflection.
		Gson gson = new Gson();
		// Serializing here, before queueing, hands the GL thread an immutable string rather than
		// the live SDK object; the variable must be final so the anonymous Runnable can capture
		// it.
		final String jsonString = gson.toJson(resp);
		Log.d(TAG, "onTeamLoginResp: " + jsonString);
	   // GLSurfaceView.queueEvent runs the Runnable later on the GL render thread, so YuYaYuYinApi
	   // is always invoked there and never inline on the callback's thread.
	   Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.loginTeamRoomResult(jsonString);
			}
		});
	}

	@Override
	public void onTeamLoginNotify(TeamLoginNotify notify) {
		// The toast is shown on the game activity before the JSON is built; getGameActivity must
		// not return null here, or makeText fails.
		Toast.makeText(GameActivity.getGameActivity(), "用户进入队伍通知", Toast.LENGTH_SHORT).show();
		Gson gson = new Gson();
		final String jsonString = gson.toJson(notify);
		Log.d(TAG, "onTeamLoginResp: " + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.peopleLoginTeamRoom(jsonString);
			}
		});
	}

	@Override
	public void onTeamUserListNotify(TeamUserListNotify notify) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(notify);
		Log.d(TAG, "onTeamLoginNotify: " + jsonString);
		Toast.makeText(GameActivity.getGameActivity(), "临时房间用户列表", Toast.LENGTH_SHORT).show();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.teamRoomUserListNotify(jsonString);
			}
		});
	}

	@Override
	public void onTeamLogoutResp(TeamLogoutResp resp) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(resp);
		Log.d(TAG, "onTeamLogoutResp: " + jsonString);
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.logoutTeamRoomResult(jsonString);
			}
		});
	}

	@Override
	public void onTeamLogoutNotify(TeamLogoutNotify notify) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(notify);
		Log.d(TAG, "onTeamLogoutResp: " + jsonString);
		// The user id for the toast is read straight from the notify object, not from the JSON.
		Toast.makeText(GameActivity.getGameActivity(), "退出临时房间用户id"+notify.getUserId(), Toast.LENGTH_SHORT).show();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.peopleTeamLogoutNotify(jsonString);
			}
		});
	}

	@Override
	public void onTeamTextNotify(TeamTextNotify notify) {
		 // Copies the notification into a local message type, decoding the UTF-8 data and ext bytes
		 // into text so Gson writes them as plain text fields.
		 TeamTextMsg msg = new TeamTextMsg();
		 // The act value is copied as-is, so the forwarded JSON carries the same type code that
		 // the filter below tests.
		 msg.setAct(notify.getAct());
		 // getData, getExt1 and getExt2 must all be non-null, since new String throws
		 // NullPointerException on a null byte array; this runs before the type check, so it
		 // applies to every text notification.
		 msg.setData(new String(notify.getData(), Charset.forName("UTF-8")));
		 msg.setExt1(new String(notify.getExt1(), Charset.forName("UTF-8")));
		 msg.setExt2(new String(notify.getExt2(), Charset.forName("UTF-8")));
		 msg.setNickname(notify.getNickname());
		 msg.setToNickname(notify.getToNickname());
		 msg.setToUserId(notify.getToUserId());
		 msg.setUserId(notify.getUserId());
		
		// Only em_text_all messages reach the game; for any other act value the built message is
		// discarded, with no log, toast or forwarding.
		int type = notify.getAct();
		if (type == TeamEmTextActType.em_text_all) {
			Gson gson = new Gson();
			final String jsonString = gson.toJson(msg);
			Log.d(TAG, "onTeamTextNotify: " + jsonString);
			Toast.makeText(GameActivity.getGameActivity(), "临时房间有新信息", Toast.LENGTH_SHORT).show();
			Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
				
				@Override
				public void run() {
					YuYaYuYinApi.teamRoomTextNotify(jsonString);
				}
			});
		}
	}

	@Override
	public void onTeamAppointResp(TeamAppointResp resp) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(resp);
		Log.d(TAG, "onTeamAppointResp: " + jsonString);
		// The toast appears for every appoint response, whatever its result fields say; the game
		// gets the full JSON to decide success.
		Toast.makeText(GameActivity.getGameActivity(), "转让房主", Toast.LENGTH_SHORT).show();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.teamAppointOwnerResult(jsonString);
			}
		});
	}

	@Override
	public void onTeamAppointNotify(TeamAppointNotify notify) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(notify);
		Log.d(TAG, "onTeamAppointNotify: " + jsonString);
		// Unlike the response above, this notify goes to teamAppointNotify, so the game can tell
		// its own request's result from a change pushed by the room.
		Toast.makeText(GameActivity.getGameActivity(), "房主变更了", Toast.LENGTH_SHORT).show();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.teamAppointNotify(jsonString);
			}
		});
	}

	@Override
	public void onTeamGagResp(TeamGagResp resp) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(resp);
		Log.d(TAG, "onTeamGagResp: " + jsonString);
		Toast.makeText(GameActivity.getGameActivity(), "禁言结果", Toast.LENGTH_SHORT).show();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.teamRoomGagResult(jsonString);
			}
		});
	}

	@Override
	public void onTeamGagNotify(TeamGagNotify notify) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(notify);
		Log.d(TAG, "onTeamGagNotify: " + jsonString);
		
		// The gag id in the toast comes from the notify object directly.
		Toast.makeText(GameActivity.getGameActivity(), "被禁言了"+notify.getGagId(), Toast.LENGTH_SHORT).show();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.teamRoomGagNotify(jsonString);
			}
		});
	}

	@Override
	public void onTeamGagCancelResp(TeamGagCancelResp resp) {
		Gson gson = new Gson();
		final String jsonString = gson.toJson(resp);
		Log.d(TAG, "onTeamGagCancelResp: " + jsonString);
		
		// The toast appears on every cancel response; the result itself is judged only by the game
		// from the JSON.
		Toast.makeText(GameActivity.getGameActivity(), "取消禁言", Toast.LENGTH_SHORT).show();
		Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable() {
			
			@Override
			public void run() {
				YuYaYuYinApi.teamRoomGagCancelResult(jsonString);
			}
		});
	}

	@Override
	public void onTeamGagCancelNotify(TeamGagCancelNotify notify) {
		// Logs the object's toString instead of Gson JSON, and forwards nothing; the game is not
		// told when a gag is lifted.
		Log.d(TAG, "onTeamGagCancelNotify : " + notify);
	}

	@Override
	public void onTeamChangeModeResp(TeamChangeModeResp resp) {
		Log.d(TAG, "onTeamChangeModeResp : " + resp);
	}

	@Override
	public void onTeamChangeModeNotify(TeamChangeModeNotify notify) {
		// Mode changes are only logged, so the game keeps whatever mode state it had.
		Log.d(TAG, "onTeamChangeModeNotify : " + notify);
	}

	@Override
	public void onTeamSetParamResp(TeamSetParamResp resp) {
		Log.d(TAG, "onTeamSetParamResp : " + resp);
	}

	@Override
	public void onTeamSetParamNotify(TeamSetParamNotify notify) {
		Log.d(TAG, "onTeamSetParamNotify : " + notify);
	}

	@Override
	public void onTeamKickResp(TeamKickResp resp) {
		Log.d(TAG, "onTeamKickResp : " + resp);
	}

	@Override
	public void onTeamKickNotify(TeamKickNotify notify) {
		// Kick notifications are only logged; the game layer is not told the user was removed.
		Log.d(TAG, "onTeamKickNotify : " + notify);
	}

	@Override
	public void onTeamRepeatLoginNotify(TeamRepeatLoginNotify notify) {
		// A repeat-login notification is only logged; no logout or UI change follows from here.
		Log.d(TAG, "onTeamRepeatLoginNotify : " + notify);
	}

	/**
	 * All the wheat-sequence callbacks from here down only log the object and forward nothing.
	 */
	@Override
	public void onTeamSeqRobWheatResp(TeamSeqRobWheatResp resp) {
		Log.d(TAG, "onTeamSeqRobWheatResp : " + resp);
	}

	@Override
	public void onTeamSeqPutWheatResp(TeamSeqPutWheatResp resp) {
		Log.d(TAG, "onTeamSeqPutWheatResp : " + resp);
	}

	@Override
	public void onTeamSeqWheatListNotify(TeamSeqWheatListNotify notify) {
		Log.d(TAG, "onTeamSeqWheatListNotify : " + notify);
	}

	@Override
	public void onTeamSeqControlWheatResp(TeamSeqControlWheatResp resp) {
		Log.d(TAG, "onTeamSeqControlWheatResp : " + resp);
	}

	@Override
	public void onTeamSeqDisableWheatResp(TeamSeqDisableWheatResp resp) {
		Log.d(TAG, "onTeamSeqDisableWheatResp : " + resp);
	}

	@Override
	public void onTeamSeqAddWheatTimeResp(TeamSeqAddWheatTimeResp resp) {
		Log.d(TAG, "onTeamSeqAddWheatTimeResp : " + resp);
	}

	@Override
	public void onTeamSeqDelWheatResp(TeamSeqDelWheatResp resp) {
		Log.d(TAG, "onTeamSeqDelWheatResp : " + resp);
	}

	@Override
	public void onTeamSeqClearWheatResp(TeamSeqClearWheatResp resp) {
		Log.d(TAG, "onTeamSeqClearWheatResp : " + resp);
	}

	@Override
	public void onTeamSeqTopWheatResp(TeamSeqTopWheatResp resp) {
		Log.d(TAG, "onTeamSeqTopWheatResp : " + resp);
	}

	@Override
	public void onTeamOpenAudioResp(TeamOpenAudioResp resp) {
		// Audio-open results are only logged; the game learns nothing of them from this listener.
		Log.d(TAG, "onTeamOpenAudioResp : " + resp);
	}

	@Override
	public void onTeamSpeakListNotify(TeamSpeakListNotify notify) {
		// Speaker-list updates are only logged and never reach the game.
		Log.d(TAG, "onTeamSpeakListNotify : " + notify);
	}
}
