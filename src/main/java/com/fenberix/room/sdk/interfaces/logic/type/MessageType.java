package com.fenberix.room.sdk.interfaces.logic.type;

/**
 *句柄类型
 */
public class MessageType {

    /**
     * 初始化完成
     */
    public static final int INIT_COMPLETE = 100;
    
    /**
     * 登录请求的句柄
     */
    public static final int BINDING_RESP = 1000;

    /**
     * 登录房间的句柄
     */
    public static final int LOGIN_ROOM_RESP = 1001;
    
    /**
     * 退出登录房间的句柄
     */
    public static final int LOGOUT_ROOM_RESP = 1002;
    
    /**
     * 推送消息数据的句柄
     */
    public static final int PUSH_DATA_NOTIFY = 1003;
    
    /**
     * 发送消息的句柄
     */
    public static final int ROOM_MESSAGE_NOTIFY = 1004;
    
    /**
     * 获取房间人数的句柄
     */
    public static final int GET_ROOM_USER_NUMBER_RESP = 1005;

    /**
     * 送礼物句柄
     */
    public static final int USER_GIVE_GIFT_RESP = 1006;
    
    /**
     * 重置当前房间AV状态
     */
    public static final int RESET_AV_TYPE_RESP = 1007;

    /**
     * 连接断开句柄
     */
    public static final int DISCONNECTED_NOTIFY = 1008;
    
    /**
     * 获取用户余额返回的句柄
     */    
    public static final int GET_USER_BALANCE_RESP = 1009;
    
    /**
     * 获取礼物列表的句柄
     */
    public static final int GET_GIFT_LIST_RESP = 2000;
    
    /**
     * 获取试听列表返回的句柄
     */
    public static final int GET_PLAY_LIST_RESP = 2002;

    /**
     * 发送语音list
     */
    public static final int SEND_VOICE_MESSAGE_RESP = 2001;    

    /**
     * 视频状态消息回调
     */
    public static final int VEDIO_STATE_NOTIFY = 2003;
    
    /**
     * 踢人通知
     */
    public static final int ROOM_KICK_NOTIFY = 2004;

    /**
     * 禁言通知
     */
    public static final int ROOM_GAG_NOTIFY = 2005;
    
    /**
     * 取消禁言通知
     */
    public static final int ROOM_GAG_CANCEL_NOTIFY = 2006; 
    
    /**
     * 椅子状态通知
     */
    public static final int ROOM_CHAIR_STATE_NOTIFY = 2007; 

    /**
     * 椅子信息通知
     */
    public static final int ROOM_CURRENT_CHAIR_INFO_NOTIFY = 2008;

    /**
     * 主播图片地址通知
     */
    public static final int INIT_GET_NO_VIDEO_PIC_URL_NOTIFY = 2009;

    /**
     * 财富榜单查询返回句柄
     */
    public static final int QUERY_USER_WEALTH_BILLBOARD_RESP = 3000;
    
    /**
     *  其他用户的财富、魅力
     */
    public static final int QUERY_OTHER_USER_WEALTH = 3001;
    
    /**
     * 获取汽车礼物列表的句柄
     */
    public static final int GET_CAR_GIFT_LIST_RESP = 3002;
    
    /**
     * 查询主播魅力榜单返回的句柄
     */
    public static final int QUERY_CHAIR_CHARM_BILLBOARD_RESP = 3003;
    
    /**
     *  查询用户货币
     */
    public static final int QUERY_USER_CURRENCY_RESP = 3008;

    /**
     *  设置用户权限
     */
    public static final int SET_ROLE_NOTIFY_RESP = 3009;

    /**
     *  马甲通知
     */
    public static final int MINE_VEST_NOTIFY = 3010;
    
    /**
     *  查询权限列表
     */
    public static final int GET_ROLE_LIST_DATA_RESP = 3011;

    /**
     *  获取权限列表
     */
    public static final int GET_POWER_LIST_DATA_RESP = 3012;
    
    /**
     *  获取用户心情
     */
    public static final int GET_USER_MOODS_RESP = 3013;
    
    /**
     *  添加用户心情
     */
    public static final int ADD_USER_MOODS_RESP = 3014;
    
    /**
     *  获取vip会员信息
     */
    public static final int GET_VIP_INFO_RESP = 3016;
    
    /**
     *  获取荣誉资料
     */
    public static final int GET_PROPERTY_INFO_RESP = 3017;

    /**
     *  查询用户是否拥有该资源
     */
    public static final int GET_USER_HAS_PROPERTY_RESP = 3018;

    /**
     *  使用道具
     */
    public static final int USE_PROP_RESP = 3019;

    /**
     *  道具禁言倒计时通知
     */
    public static final int USER_IS_GAG_TIME_NOTIFY = 3020;

    /**
     *  物品支付成功结果上报接口
     */
    public static final int RECHARGE_BY_MSG_RESULT_REPORT_RESP = 3021;
    
    /**
     *  查询道具列表
     */
    public static final int SUPPORT_PRICE_LIST_RESP = 3022;
    
    /**
     *  获取沙发信息列表
     */
    public static final int GET_SOFAINFO_LIST_RESP = 3026;

    /**
     *  正在说话的用户列表
     */
    public static final int ROOM_SPEAKING_LIST_NOTIFY = 3031;
    
    /**
     *  伪视频状态的通知
     */
    public static final int SMALL_VEDIO_STATE_NOTIFY = 3030;

    /**
     *  下线通知
     */
    public static final int OFFLINE_NOTIFY = 3032;
    
    /**
     *  修改房间状态返回
     */
    public static final int SET_ROOM_PARAM_RESP = 4019;
    
    /**
     *  修改房间状态通知
     */
    public static final int ROOM_STATE_NOTIFY = 3007;
    
    /**
     *  设置座驾使用状态返回
     */
    public static final int SET_USING_CAR_STATE_RESP = 3006;
    
    /**
     *  查询座驾使用状态返回
     */
    public static final int QUERY_USING_CAR_STATE_RESP = 3005;
    
    /**
     *  修改主播模式返回
     */
    public static final int CHANGE_ROOM_MODE_RESP = 4000;

    /**
     *  修改主播模式通知
     */
    public static final int CHANGE_ROOM_MODE_NOTIFY = 4001;

    /**
     *  房间用户列表通知
     */
    public static final int ROOM_USER_LIST_NOTIFY = 4002;

    /**
     *  用户登录通知
     */
    public static final int ROOM_USER_LOGIN_NOTIFY = 4003;

    /**
     *  用户退出通知
     */
    public static final int ROOM_USER_LOGOUT_NOTIFY = 4004;

    /**
     *  为麦时间增加返回
     */
    public static final int MIC_ADD_WHEAT_TIME_RESP = 4005;

    /**
     *  清空麦序返回
     */
    public static final int MIC_CLEAR_WHEAT_RESP = 4006;

    /**
     *  控制麦序返回
     */
    public static final int MIC_CONTROL_WHEAT_RESP = 4007;

    /**
     *  删除麦序返回
     */
    public static final int MIC_DEL_WHEAT_RESP = 4008;

    /**
     *  禁止麦序返回
     */
    public static final int MIC_DISABLE_WHEAT_RESP = 4009;

    /**
     *  排麦返回
     */
    public static final int MIC_PUT_WHEAT_RESP = 4010;

    /**
     *  抢麦序返回
     */
    public static final int MIC_ROB_WHEAT_RESP = 4011;

    /**
     *  麦序列表通知
     */
    public static final int MIC_WHEAT_LIST_NOTIFY_NOTIFY = 4012;

    /**
     *  音频通道满通知
     */
    public static final int MIC_AUDIO_SPEAK_CHANNEL_FULL_NOTIFY = 4013;

    /**
     *  请求说话返回
     */
    public static final int SPEAK_AAC_RESP = 4017;

    /**
     *  申请说话通知
     */
    public static final int SPEAK_AAC_NOTIFY = 4018;
    
    /**
     * 发送私信回调命令
     */
    public static final int SEND_PRIVATE_MESSAGE_RESP = 4020;
    
    /**
     * 实时接受私信回调命令
     */
    public static final int PRIVATE_MESSAGE_NOTIFY = 4021;    
    
    /**
     * 房间历史消息通知
     */
    public static final int ROOM_HISTORY_MSG_NOTIFY = 4022;   
    
    
    /**
     * 音频通道OpenMixLine返回
     */
    public static final int MIC_OPEN_MIX_RESP = 4014;  
    
    /**
     * 音频通道重置混音返回
     */
    public static final int MIC_RESET_MIX_RESP = 4015;  
    
    /**
     * 置顶麦序返回
     */
    public static final int MIC_SET_TOP_WHEAT_RESP = 4016; 

    /**
     * 连麦邀请通知
     */
    public static final int CS_ZLINEP2P_INVITE_MIC_NOTIFY = 7003;

    /**
     * 打开连麦返回
     */
    public static final int OPEN_LINE_MIC_RESP = 7004;

    /**
     * 管理员踢人返回的句柄
     */
    public static final int KICK_ROOM_USER_RESP = 8000;
    
    
    
    /**
     * 管理员禁言用户返回的句柄
     */
    public static final int GAG_ROOM_USER_RESP = 8001;
    
    /**
     * 管理员取消禁言返回的句柄
     */
    public static final int CANCEL_GAG_ROOM_USER_RESP = 8002;
    /**
     * 第三方设置房间内的角色
     */
    public static final int CMDNO_CONTROL_SET_ROLE_RESP = 8003;
    
    /**
     * 第三方设置房间内的角色通知
     */
    public static final int CMDNO_CONTROL_SET_ROLE_NOTIFY = 8004;
    /**
     * 开启主播返回
     */
    public static final int ROOM_OPEN_ANCHOR_RESP = 8005;
    /**
     * 关闭主播返回
     */
    public static final int ROOM_CLOSE_ANCHOR_RESP = 8006;
    
    /**
     * 创建房间的句柄
     */
    public static final int ROOM_ADD_ROOM_RESP = 6000;

    /**
     * 删除房间的句柄
     */
    public static final int ROOM_DELETE_ROOM_RESP = 6001;
    
    /**
     * 编辑房间的句柄
     */
    public static final int ROOM_EDIT_ROOM_RESP = 6002;
    
    
    /**
     * 加入房间的句柄
     */
    public static final int ROOM_JOIN_ROOM_RESP = 6003;

    /**
     * 查询房间列表的句柄
     */
    public static final int ROOM_QUERY_ROOMS_RESP = 6004;
    /**
     * 退出房间的句柄
     */
    public static final int ROOM_QUIT_ROOM_RESP = 6005;
    
    /**
     * 搜索房间的句柄
     */
    public static final int ROOM_SEACH_ROOM_RESP = 6006;
    /**
     * 合并房间服务器的句柄
     */
    public static final int ROOM_MERGE_SERVER_RESP = 6007;
    /**
     * 房间指定主播的句柄
     */
    public static final int ROOM_SET_ROOMOWNER_RESP = 6008;
    
    /**
     * 第三方绑定信息查询的句柄
     */
    public static final int QUERY_THIRD_BINDINFO_RESP = 6009;

    /**
     * 第三方房间数量查询
     */
    public static final int QUERY_ROOMS_COUNT_RESP = 6010;
    
    /**
	 * IM聊天消息推送
	 */
	public static final int IM_CHAT_MESSAGE_PUSH = 5000;

}
