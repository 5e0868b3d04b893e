package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 房间消息类型
 *
 */
public class RoomMessageType {

    /**
     * 文本消息类型 0，语音消息类型 1，图片消息类型 2 其他备用
     */
    /** 文本消息类型 */
    public static final int TEXT_TYPE = 0x00;

    /** 语音消息类型 */
    public static final int VOICE_TYPE = 0x01;

    /** 图片消息类型 */
    public static final int PIC_TYPE = 0x02;
}
