package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 房间麦序模式
 * 
 */
public class RoomModeType {

    /** 抢麦模式 */
    public static final Long mode_grab = 0x01L;

    /** 房主麦序 */
    public static final Long mode_chairman = 0x02L;
    
    /** 排麦模式 */
    public static final Long mode_order = 0x04L;
}
