/*
 * Declares the void callbacks that an implementation of this interface receives for room events,
 * each taking either a typed Resp or Notify model from the logic model packages or loose values
 * such as a result code and a message. There are no default methods, so an implementing class must
 * give a body to every method, even one it ignores. The abstract modifiers on the interface and
 * its methods are implicit in Java and change nothing. Some events arrive as a model object while
 * others arrive as plain ints, Strings, bytes or booleans, so the parameter list tells which shape
 * to read.
 */
package com.fenberix.room.sdk;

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

import java.util.List;

public abstract interface RoomRespondListener
{
  /**
   * One of only three methods here with no parameters, the others being onDisconnectedNotify and
   * onRoomGagCancelNotify, so its call carries no data of its own.
   */
  public abstract void initComplete();

  public abstract void onEditRoomResp(EditRoomResp paramEditRoomResp);

  /**
   * Carries an error code and message, whereas onDisconnectedNotify below carries neither, so code
   * that must tell the two cases apart can rely only on which method ran and on these two values.
   */
  public abstract void onOfflineNotify(int errorCode, String errorMsg);

  public abstract void onDisconnectedNotify();

  public abstract void onQueryThirdBindInfoResp(QueryThirdBindInfoResp paramQueryThirdBindInfoResp);

  public abstract void onOpenLineMicResp(OpenLineMicResp paramOpenLineMicResp);

  /**
   * Reports the outcome as three loose values rather than a model object, with the url given as a
   * plain String.
   */
  public abstract void onSendVoiceMessageResp(int result, String msg, String url);

  public abstract void onGetPlayListResp(GetPlayListResp paramGetPlayListResp);

  /**
   * Each list element has the same type as the single argument of onRoomMessageNotify, so one
   * per-message handler can serve both live messages and this batch.
   */
  public abstract void onRoomHistoryMsgNotify(int result, String msg, List<RoomMessageNotify> historyMsgLists);

  /**
   * RoomSetRoleNotify comes from the room model package and is a different type from the
   * SetRoleNotify taken by onSetRoleNotify, so one handler method cannot take both.
   */
  public abstract void onRoomSetRoleNotify(RoomSetRoleNotify paramRoomSetRoleNotify);

  public abstract void onRoomSetRoleResp(RoomSetRoleResp paramRoomSetRoleResp);

  public abstract void onRoomSystemTextMessageNotify(String message);

  public abstract void onRoomSystemPicMessageNotify(String picUrl);

  public abstract void onRoomKickNotify(String reason);

  public abstract void onKickRoomUserResp(RoomKickResp paramRoomKickResp);

  public abstract void onRoomGagNotify(String reason);

  public abstract void onRoomGagCancelNotify();

  /**
   * Unlike the other gag callbacks, it receives a UserMsgNotify from the prop package rather than
   * a reason String.
   */
  public abstract void onRoomGagTimeByManager(UserMsgNotify paramUserMsgNotify);

  public abstract void onRoomOpenAnchorResp(RoomOpenAnchorResp paramRoomOpenAnchorResp);

  public abstract void onRoomCloseAnchorResp(RoomCloseAnchorResp paramRoomCloseAnchorResp);

  /**
   * The role arrives as a raw byte with a range of -128 to 127, and nothing in this interface
   * gives meaning to its values.
   */
  public abstract void onMineRoleNotify(byte role);

  public abstract void onRoomStateNotify(int roomState);

  public abstract void onGetRoomUserNumberResp(int result, String msg, int userNumber);

  public abstract void onLogoutRoomResp(int result, String msg);

  /**
   * The result code comes as a separate argument alongside the LoginRoomResp, so an implementation
   * reads both.
   */
  public abstract void onLoginRoomResp(int result, LoginRoomResp paramLoginRoomResp);

  public abstract void onRoomUserListNotify(RoomUserListNotify paramRoomUserListNotify);

  public abstract void onRoomUserLoginNotify(RoomUserLoginNotify paramRoomUserLoginNotify);

  public abstract void onRoomUserLogoutNotify(RoomUserLogoutNotify paramRoomUserLogoutNotify);

  public abstract void onSetRoomParamResp(SetRoomParamResp paramSetRoomParamResp);

  public abstract void onSpeakAacResp(SpeakAacResp paramSpeakAacResp);

  public abstract void onSpeakAacNotify(SpeakAacNotify paramSpeakAacNotify);

  /**
   * Its parameter is QuitRoomResp from the room model package, the same package as the other
   * room-management responses such as AddRoomResp and DeleteRoomResp.
   */
  public abstract void onQuitGroupResp(QuitRoomResp paramQuitRoomResp);

  public abstract void onRoomMessageNotify(RoomMessageNotify paramRoomMessageNotify);

  public abstract void onPrivateMessageNotify(PrivateMessageNotify paramPrivateMessageNotify);

  public abstract void onSendPrivateMessageResp(SendPrivateMessageResp paramSendPrivateMessageResp);

  /**
   * Shares OperateRoomGagResp with onCancelRoomUserGagResp, so the argument type alone does not
   * show whether a gag was set or cancelled; the method that was called does.
   */
  public abstract void onSetRoomUserGagResp(OperateRoomGagResp paramOperateRoomGagResp);

  public abstract void onCancelRoomUserGagResp(OperateRoomGagResp paramOperateRoomGagResp);

  /**
   * The mic callbacks from here through onClearWheatResp each take their own response type from
   * the mic model package, and TeamRespondListener declares a Seq-prefixed counterpart for each of
   * them.
   */
  public abstract void onAddWheatTimeResp(AddWheatTimeResp paramAddWheatTimeResp);

  public abstract void onDelWheatResp(DelWheatResp paramDelWheatResp);

  public abstract void onDisableWheatResp(DisableWheatResp paramDisableWheatResp);

  public abstract void onPutWheatResp(PutWheatResp paramPutWheatResp);

  public abstract void onControlWheatResp(ControlWheatResp paramControlWheatResp);

  public abstract void onRobWheatResp(RobWheatResp paramRobWheatResp);

  public abstract void onClearWheatResp(ClearWheatResp paramClearWheatResp);

  /**
   * Like onLogoutRoomResp, it reports only a result code and a message, with no model object.
   */
  public abstract void onBindingResp(int result, String msg);

  public abstract void onAddRoomResp(AddRoomResp paramAddRoomResp);

  public abstract void onQueryRoomsCountResp(QueryRoomsCountResp paramQueryRoomsCountResp);

  public abstract void onQueryRoomsResp(QueryRoomsResp paramQueryRoomsResp);

  public abstract void onSearchRoomsResp(SearchRoomsResp paramSearchRoomsResp);

  public abstract void onWheatListNotify(WheatListNotify paramWheatListNotify);

  public abstract void onSetRoomOwnerResp(SetRoomOwnerResp paramSetRoomOwnerResp);

  public abstract void onDeleteRoomResp(DeleteRoomResp paramDeleteRoomResp);

  /**
   * The new av type arrives as a raw byte, in the same way as the role in onMineRoleNotify.
   */
  public abstract void onResetAvTypeResp(int result, String msg, byte avType);

  public abstract void onSetTopWheatResp(SetTopWheatResp paramSetTopWheatResp);

  public abstract void onSetRoleNotify(SetRoleNotify paramSetRoleNotify);

  /**
   * onSmallVedioStateNotify below has the same signature, so only the method that was called tells
   * the two states apart.
   */
  public abstract void onVedioStateNotify(boolean isVideo, String picUrl);

  public abstract void onSmallVedioStateNotify(boolean isVideo, String picUrl);

  public abstract void onChangeRoomModeResp(ChangeRoomModeResp paramChangeRoomModeResp);

  public abstract void onChangeRoomModeNotify(ChangeRoomModeNotify paramChangeRoomModeNotify);

  /**
   * The state arrives as a plain int even though the parameter is named result.
   */
  public abstract void onRoomChairStateNotify(int result);

  public abstract void onAudioSpeakChannelFullNotify(AudioSpeakChannelFullNotify paramAudioSpeakChannelFullNotify);

  public abstract void onRoomCurrentChairInfoNotify(UserInfo paramUserInfo);

  public abstract void onRoomSpeakListNotify(RoomSpeakListNotify paramRoomSpeakListNotify);

  public abstract void onMergeServerResp(MergeServerResp paramMergeServerResp);

  public abstract void onZlineP2PInviteMicNotify(ZlineP2PInviteMicNotify paramZlineP2PInviteMicNotify);

  /**
   * Both mix callbacks take response types from the mic model package, as the wheat responses do.
   */
  public abstract void onOpenMixResp(OpenMixResp paramOpenMixResp);

  public abstract void onResetMixResp(ResetMixResp paramResetMixResp);
}
