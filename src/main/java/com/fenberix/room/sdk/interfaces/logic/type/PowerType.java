/*
 * Byte permission codes for room users. They cover kicking, gagging, setting roles, mic modes,
 * room name, background and announcement, and the classroom-room rights for text, audio, pictures
 * and the mic queue.
 */
package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * The declaration order does not follow the numbers: kick (4) and gag (5) appear after 6 to 8. The
 * values in use are 4 to 15, 19 to 28 and 30 to 34. As primitive static final constants they are
 * inlined into calling code, so changing a value means recompiling the callers.
 */
public class PowerType {

    /** 权限 关闭用户发送音频权限 */
    public static final byte user_power_temp_power = 6;
    /** 权限 修改用户字体颜色 */
    public static final byte user_power_font_color = 7;

    /** 权限 设置权限 */
    public static final byte user_power_set_role = 8;

    /** 权限 踢人 */
    public static final byte user_power_kick = 4;

    /** 权限 禁言 */
    public static final byte user_power_gag = 5;

    /** 自由 */
    public static final byte user_power_mic_anchor_mode = 9;

    /** 抢麦 */
    public static final byte user_power_mic_Rob_mode = 10;

    /** 排麦 */
    public static final byte user_power_mic_music_mode = 11;

    /** 排麦 */
    public static final byte user_power_mic_ask_list = 12;

    /** 抢麦 */
    public static final byte user_power_anchor_mode_rob = 13;

    /** 允许申请 */
    public static final byte user_power_rob_mode_rob = 14;
    /** 发言权限 */
    public static final byte user_power_rob_mode_ask = 15;

    /** 上下麦 */
    public static final byte user_power_open_mai = 19;

    /**
     * Power code 20, between the open-mic code 19 and the signature code 21.
     */
    public static final byte user_power_card = 20;

    /** 使用签名的权限 */
    public static final byte user_power_sgin = 21;

    /** 更换房间背景的权限 */
    public static final byte user_power_room_bg = 22;

    /** 更改房间名称 */
    public static final byte user_power_room_name = 23;

    /** 发送房间公告的权限 */
    public static final byte user_power_room_announcement = 24;

    /** 发送评论的权限 */
    public static final byte user_power_room_comment = 25;

    /** 课堂房间MM发送文字消息权限 */
    public static final byte user_power_send_text = 26;

    /** 课堂房间MM发送语音消息的权限 */
    public static final byte user_power_send_audio = 27;

    /** 课堂房间MM发送图片消息的权限 */
    public static final byte user_power_send_picture = 28;
    /** 课堂房间权限用于显示发言MM排麦 */
    public static final byte user_power_mic_order = 30;

    /** 课堂房间权限用于显示抢麦/排麦找那个权限MM */
    public static final byte user_power_order_rob_put = 31;

    /** 课堂房间权限用于显示禁麦的权限MM */
    public static final byte user_power_order_disable = 32;

    /** 课堂房间权限用于显示控麦的权限MM */
    public static final byte user_power_order_control = 33;

    /** 课堂房间权限用于显示置顶/删除/清空/麦序的权限MM */
    public static final byte user_power_order_op = 34;
}
