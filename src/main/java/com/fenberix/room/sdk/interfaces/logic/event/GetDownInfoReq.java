/*
 * Event holder for the JsonReqRespObj of a download-info request; the object is stored and
 * returned exactly as given, and is null until set.
 */
package com.fenberix.room.sdk.interfaces.logic.event;

import com.fenberix.room.sdk.interfaces.logic.model.JsonReqRespObj;

public class GetDownInfoReq {
	JsonReqRespObj jsonReqRespObj;

	public JsonReqRespObj getJsonReqRespObj() {
		return jsonReqRespObj;
	}

	public void setJsonReqRespObj(JsonReqRespObj jsonReqRespObj) {
		this.jsonReqRespObj = jsonReqRespObj;
	}
	
}
