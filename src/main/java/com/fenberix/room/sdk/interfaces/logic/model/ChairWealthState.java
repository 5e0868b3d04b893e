/*
 * Holds the current grade value and its upper bound as strings, so callers must parse them before
 * comparing.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * <h1>进入房间,用户上麦 模型</h1>
 * 
 */
public class ChairWealthState {

	/** 当前等级值. */
	private String currentGradeValue;

	/** 当前等级的上限. */
	private String endGradeValue;

	public String getCurrentGradeValue() {
		return currentGradeValue;
	}

	public void setCurrentGradeValue(String currentGradeValue) {
		this.currentGradeValue = currentGradeValue;
	}

	public String getEndGradeValue() {
		return endGradeValue;
	}

	public void setEndGradeValue(String endGradeValue) {
		this.endGradeValue = endGradeValue;
	}

}
