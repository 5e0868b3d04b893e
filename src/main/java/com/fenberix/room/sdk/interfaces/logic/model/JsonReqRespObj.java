/*
 * Generic command envelope used to read and write JSON; Gson maps it through the field names CMD
 * and OBJ, not the accessor names.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 通用的请求响应对象,用来转换json字符串而已.
 */

public class JsonReqRespObj {

    /** cmd. */
    private int CMD;

    /** object. */
    private Object OBJ;

    public int getCmd() {
        return CMD;
    }

    public void setCmd(final int cmd) {
        this.CMD = cmd;
    }

    public Object getObj() {
        return OBJ;
    }

    public void setObj(final Object obj) {
        this.OBJ = obj;
    }

}
