/*
 * Typed form of the same envelope, so Gson fills OBJ as an UpdateInfoResp; it is read only after
 * the cmd has been checked.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 更新检测响应对象.
 */
public class JsonUpdateInfoRespObj {
    /** actionCode. */
    private int CMD;

    /** object. */
    private UpdateInfoResp OBJ;

    public int getCMD() {
        return CMD;
    }

    public void setCMD(int cMD) {
        CMD = cMD;
    }

    public UpdateInfoResp getOBJ() {
        return OBJ;
    }

    public void setOBJ(UpdateInfoResp oBJ) {
        OBJ = oBJ;
    }

}
