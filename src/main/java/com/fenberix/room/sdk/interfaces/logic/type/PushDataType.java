/*
 * Int type codes that label each pushed room notice, such as system text or pictures, gifts, car
 * animations, moods, props, gag tips and sofa changes.
 */
package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * The codes run from 0x00 to 0x0A, but 0x07 has no constant here. They are compile-time int
 * constants, so they can serve directly as switch case labels.
 */
public class PushDataType {
    /**
     * 通知信息类型
     * 0系统文字消息, 1系统图片消息, 2礼物消息, 3用户赠送礼物消息 , 4用户送礼希尔贝提醒,5座驾动画消息,6添加用户心情消息
     */
    /** 系统文字消息  */
    public static final int ROOM_SYSTEM_TEXT_MESSAGE_NOTIFY = 0x00;

    /** 系统图片消息 */
    public static final int ROOM_SYSTEM_PIC_MESSAGE_NOTIFY = 0x01;

    /** 赠送礼物消息 */
    public static final int ROOM_GIFT_MESSAGE_NOTIFY = 0x02;

    /** 用户赠送礼物消息*/
    public static final int ROOM_USER_GIFT_MESSAGE_NOTIFY = 0x03;

    /** 用户送礼希尔贝提醒*/
    public static final int ROOM_GIFT_WISH_MESSAGE_NOTIFY = 0x04;

    /**  座驾动画消息*/
    public static final int ROOM_COMME_CAR_NOTIFY = 0x05;
    
    /**  新增心情状态*/
    public static final int ADD_USER_MOODS_NOTIFY = 0x06;
    
    /**  道具消息*/
    public static final int ROOM_PROP_MSG_NOTIFY = 0x08;
    
	/** 9 道具禁言通知*/
	public static final int ROOM_GAG_TIP_PUSH_NOTIFY = 0x09;

	/** 10 沙发通知*/
	public static final int ROOM_SOFA_CHANGE_NOTIFY = 0X0A;
}
