/*
 * Declares the team-level callbacks, each a void method that takes exactly one model object from
 * the team model package, so unlike RoomRespondListener there are no loose result codes or message
 * Strings. An implementing class must give a body to all thirty methods, since none has a default.
 * Most events come as Resp and Notify pairs with distinct types, and the Seq-prefixed wheat
 * responses repeat the room listener's mic operations with team-package types.
 */
package com.fenberix.room.sdk;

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

public abstract interface TeamRespondListener
{

  /**
   * These Seq-prefixed wheat responses match the mic callbacks in RoomRespondListener for clear,
   * disable, control, delete, put, rob, add time and top. They take team-package types, so the
   * room listener's handler signatures cannot be reused for them.
   */
  public abstract void onTeamSeqClearWheatResp(TeamSeqClearWheatResp resp);

  public abstract void onTeamSeqDisableWheatResp(TeamSeqDisableWheatResp resp);

  public abstract void onTeamSeqControlWheatResp(TeamSeqControlWheatResp resp);

  public abstract void onTeamSeqDelWheatResp(TeamSeqDelWheatResp resp);

  public abstract void onTeamSeqPutWheatResp(TeamSeqPutWheatResp resp);

  public abstract void onTeamSeqRobWheatResp(TeamSeqRobWheatResp resp);

  public abstract void onTeamSeqAddWheatTimeResp(TeamSeqAddWheatTimeResp paramTeamSeqAddWheatTimeResp);

  public abstract void onTeamSeqTopWheatResp(TeamSeqTopWheatResp paramTeamSeqTopWheatResp);

  /**
   * Team counterpart of onWheatListNotify, taking the team-package list model instead of
   * WheatListNotify.
   */
  public abstract void onTeamSeqWheatListNotify(TeamSeqWheatListNotify paramTeamSeqWheatListNotify);

  public abstract void onTeamTextNotify(TeamTextNotify paramTeamTextNotify);

  /**
   * Gag cancellation has its own Notify and Resp types here, unlike the room listener, where set
   * and cancel responses share OperateRoomGagResp and the cancel notify takes no argument.
   */
  public abstract void onTeamGagCancelNotify(TeamGagCancelNotify paramTeamGagCancelNotify);

  public abstract void onTeamGagCancelResp(TeamGagCancelResp paramTeamGagCancelResp);

  public abstract void onTeamGagNotify(TeamGagNotify paramTeamGagNotify);

  public abstract void onTeamGagResp(TeamGagResp paramTeamGagResp);

  public abstract void onTeamKickNotify(TeamKickNotify paramTeamKickNotify);

  public abstract void onTeamKickResp(TeamKickResp paramTeamKickResp);

  public abstract void onTeamLogoutNotify(TeamLogoutNotify paramTeamLogoutNotify);

  public abstract void onTeamLogoutResp(TeamLogoutResp paramTeamLogoutResp);

  /**
   * Has no matching Resp method, unlike login, logout, kick and gag, which each come as a Resp and
   * Notify pair.
   */
  public abstract void onTeamRepeatLoginNotify(TeamRepeatLoginNotify paramTeamRepeatLoginNotify);

  public abstract void onTeamLoginResp(TeamLoginResp paramTeamLoginResp);

  public abstract void onTeamLoginNotify(TeamLoginNotify paramTeamLoginNotify);

  public abstract void onTeamUserListNotify(TeamUserListNotify paramTeamUserListNotify);

  public abstract void onTeamSetParamResp(TeamSetParamResp paramTeamSetParamResp);

  /**
   * Has no matching Notify method, in contrast to set-param, whose Resp and Notify forms are both
   * declared.
   */
  public abstract void onTeamOpenAudioResp(TeamOpenAudioResp paramTeamOpenAudioResp);

  public abstract void onTeamSpeakListNotify(TeamSpeakListNotify paramTeamSpeakListNotify);

  public abstract void onTeamSetParamNotify(TeamSetParamNotify paramTeamSetParamNotify);

  /**
   * Appoint and change-mode each come as a Notify and Resp pair with distinct types, so an
   * implementation handles each kind in its own method.
   */
  public abstract void onTeamAppointNotify(TeamAppointNotify paramTeamAppointNotify);

  public abstract void onTeamAppointResp(TeamAppointResp paramTeamAppointResp);

  public abstract void onTeamChangeModeNotify(TeamChangeModeNotify paramTeamChangeModeNotify);

  public abstract void onTeamChangeModeResp(TeamChangeModeResp paramTeamChangeModeResp);
}
