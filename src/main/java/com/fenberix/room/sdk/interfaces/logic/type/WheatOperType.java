package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 麦序操作类型
 *
 */
public class WheatOperType {
	/** 登录麦序*/
    public static final Byte oper_login = 0x01;
    
    /** 修改麦序类型*/
    public static final Byte oper_change_mode = 0x02;
    
    /** 抢麦*/
    public static final Byte oper_rob = 0x03;
    
    /** 排麦*/
    public static final Byte oper_put = 0x04;
    
    /** 控麦*/
    public static final Byte oper_control = 0x05;
    
    /** 禁麦*/
    public static final Byte oper_disable = 0x06;
    
    /** 增加麦序时间 */
    public static final Byte oper_time_add = 0x07;
    
    /** 删除麦序 */
    public static final Byte oper_del = 0x08;
    
    /** 置顶MM */
    public static final Byte oper_top = 0x09;
    
    /** 清空麦序 */
    public static final Byte oper_clear = 0x0A;
    
    /** 上麦超时 */
    public static final Byte oper_timeout = 0x0B;
    
    /** 掉线 */
    public static final Byte oper_offline = 0x0C;
}
