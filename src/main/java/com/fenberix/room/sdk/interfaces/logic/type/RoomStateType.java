package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 房间状态
 *
 */
public class RoomStateType
{
    /**其他错误*/
    public static final int state_other_error = 0;
    
    /**超过最大上传音频视频流*/
    public static final int state_max_upload_audio = 1;
    
    /**账号重复登陆*/
    public static final int state_repeat_login = 2;
    
    /**禁言状态*/
    public static final int state_gag = 3;

}
