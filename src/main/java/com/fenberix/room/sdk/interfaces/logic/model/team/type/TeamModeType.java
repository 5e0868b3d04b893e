/*
 * Team mic modes as Byte codes 1 to 3.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team.type;

/**
 * RoomModeType uses Long codes and gives order mode 4, so its values cannot stand in for these.
 */
public class TeamModeType {
    /**
     * 抢麦模式
     */
    public static final Byte mode_grab = 0x01;
    /**
     * 房主麦序
     */
    public static final Byte mode_chairman = 0x02;
    /**
     * 排麦模式
     */
    public static final Byte mode_order = 0x03;
}
