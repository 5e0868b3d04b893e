package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * 头消息请求响应类型
 */
public class HeaderReqRespType {
    /** 发送升级红心package请求命令 */
    public static final int UPDATE_REQ_CMD = 100;

    /** 发送升级红心package回调命令命令 */
    public static final int UPDATE_RESP_CMD = 101;
}
