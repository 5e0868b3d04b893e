/*
 * Carries the outcome of an update-info request: a result code, a message and the parsed update
 * info object. Each field is a plain mutable property with a getter and setter, so any field not
 * set stays null.
 */
package com.fenberix.room.sdk.interfaces.logic.event;

import com.fenberix.room.sdk.interfaces.logic.model.JsonUpdateInfoRespObj;

/**
 * 获取版本更新信息的响应事件. result is one of the RoomSdkConstants.RESULT_ values.
 */
public class GetDownInfoResp {
	private Long result;
	private String msg;
	private JsonUpdateInfoRespObj jsonUpdateInfoRespObj;

	public Long getResult() {
		return result;
	}

	public void setResult(Long result) {
		this.result = result;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public JsonUpdateInfoRespObj getJsonUpdateInfoRespObj() {
		return jsonUpdateInfoRespObj;
	}

	public void setJsonUpdateInfoRespObj(JsonUpdateInfoRespObj jsonUpdateInfoRespObj) {
		this.jsonUpdateInfoRespObj = jsonUpdateInfoRespObj;
	}

}
