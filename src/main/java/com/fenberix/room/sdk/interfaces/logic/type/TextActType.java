package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 房间消息类型
 *
 */
public class TextActType {

    /**
     * 大厅全体消息
     */
    public static final byte text_all = 0x00;

    /** 底部对话框消息 */
    public static final byte text_dialog = 0x01;

    /** 私信 */
    public static final byte text_prv = 0x02;
    
    /** 公告 */
    public static final byte broadcast = 0x03;

}
