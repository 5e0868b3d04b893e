package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 命令类型
 */
public class TeamHandlerType {
     
	/**
     * 创建团队
     */
    public static final int CREATE_TEAM_RESP = 10000;
    /**
     * 团队登入
     */
    public static final int TEAM_LOGIN_RESP = 10001;
    /**
     * 用户登入通知
     */
    public static final int TEAM_LOGIN_NOTIFY = 10002;
    /**
     * 团队用户列表
     */
    public static final int TEAM_USER_LIST_NOTIFY = 10003;
    /**
     * 团队登出
     */
    public static final int TEAM_LOGOUT_RESP = 10004;
    /**
     * 用户登出通知
     */
    public static final int TEAM_LOGOUT_NOTIFY = 10005;
    /**
     * 团队文本消息
     */
    public static final int TEAM_TEXT_NOTIFY = 10006;
    /**
     * 任命
     */
    public static final int TEAM_APPOINT_RESP = 10007;
    /**
     * 任命通知
     */
    public static final int TEAM_APPOINT_NOTIFY = 10008;
    /**
     * 禁言
     */
    public static final int TEAM_GAG_RESP = 10009;
    /**
     * 禁言通知
     */
    public static final int TEAM_GAG_NOTIFY = 10010;
    /**
     * 取消禁言
     */
    public static final int TEAM_GAG_CANCEL_RESP = 10011;
    /**
     * 取消禁言通知
     */
    public static final int TEAM_GAG_CANCEL_NOTIFY = 10012;
    
    /**
     * 修改主播模式
     */
    public static final int TEAM_CHANGE_MODE_RESP = 10013;
    /**
     * 修改主播模式通知
     */
    public static final int TEAM_CHANGE_MODE_NOTIFY = 10014;
    /**
     * 修改团队属性指令
     */
    public static final int TEAM_SET_PARAM_RESP = 10015;
    /**
     * 修改团队属性通知
     */
    public static final int TEAM_SET_PARAM_NOTIFY = 10016;
    /**
     * 踢人
     */
    public static final int TEAM_KICK_RESP = 10017;
    /**
     * 踢人通知
     */
    public static final int TEAM_KICK_NOTIFY = 10018;
    /**
     * 重复登入通知
     */
    public static final int TEAM_REPEAT_LOGIN_NOTIFY = 10019;
    /**
     * 抢麦  -- 麦序
     */
    public static final int TEAM_SEQ_ROB_WHEAT_RESP = 10020;
    /**
     * 排麦  -- 麦序
     */
    public static final int TEAM_SEQ_PUT_WHEAT_RESP = 10021;
    /**
     * 麦序列表 -- 麦序
     */
    public static final int TEAM_SEQ_WHEAT_LIST_NOTIFY = 10022;
    /**
     * 控麦 -- 麦序
     */
    public static final int TEAM_SEQ_CONTROL_WHEAT_RESP = 10023;
    /**
     * 禁麦 -- 麦序
     */
    public static final int TEAM_SEQ_DISABLE_WHEAT_RESP = 10024;
    /**
     * 为麦时间增加 -- 麦序
     */
    public static final int TEAM_SEQ_ADD_WHEAT_TIME_RESP = 10025;
    /**
     * 删除麦序 -- 麦序
     */
    public static final int TEAM_SEQ_DEL_WHEAT_RESP = 10026;
    /**
     * 清空麦序 -- 麦序
     */
    public static final int TEAM_SEQ_CLEAR_WHEAT_RESP = 10027;
    /**
     * 置顶麦上
     */
    public static final int TEAM_SEQ_TOP_WHEAT_RESP = 10028;
    /**
     * 打开/关闭音频
     */
    public static final int TEAM_OPEN_AUDIO_RESP = 10029;
    /**
     * 正在说话的用户列表
     */
    public static final int TEAM_SPEAK_LIST_NOTIFY = 10030;
    
}
