package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 房间类型
 * 0常规房间1聊天室房间2活动聊天室房间3资源类聊天室房间
 */
public class RoomType {

    /**
     * 常规房间
     */
    public static final byte room_type_general = 0;
    /**
     * 聊天房间
     */
    public static final byte room_type_chatroom = 1;
    /**
     * 活动聊天室房间
     */
    public static final byte room_type_activity_chatroom = 2;
    /**
     * 资源类聊天室房间
     */
    public static final byte room_type_resources_chatroom = 3;
    /**
     * 大厅聊天室房间
     */
    public static final byte room_type_hall_chatroom = 4;

    /**
     * 世界SDK房间
     */
    public static final byte room_type_world_sdk = 5;
    
    /**
     * 游戏房间
     */
    public static final byte room_type_game_chatroom = 6;
}
