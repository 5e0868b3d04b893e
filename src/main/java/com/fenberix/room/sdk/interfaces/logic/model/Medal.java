/*
 * Holds one medal or title entry returned after taking a seat. The fields type, grade and color
 * are public and can be changed directly as well as through their accessors. All the boxed fields
 * start as null.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * <h1>上麦后获取的勋章列表返回 模型</h1>
 * 
 */
public class Medal {

	/** 类型 0:勋章 1:议政爵位. */
	public String type;

	/**
	 * Null until set; toString prints null as the text "null".
	 */
	private Long fenberixId;

	private String name;

	private String medalIconUrl;

	/**
	 * A current value kept next to the start and end values of its grade, all three as nullable
	 * Longs.
	 */
	private Long currentValue;

	/**
	 * Both declared in one statement, so both are Long and both start null.
	 */
	private Long gradeStartValue, gradeEndValue;

	/** 勋章等级. */
	public Integer grade;

	/** 勋章等级背景颜色. */
	public String color;

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Prints every field except color.
	 */
	@Override
	public String toString() {
		return "Medal [fenberixId=" + fenberixId + ", name=" + name
				+ ", medalIconUrl=" + medalIconUrl + ", currentValue="
				+ currentValue + ", gradeStartValue=" + gradeStartValue
				+ ", gradeEndValue=" + gradeEndValue + ", grade=" + grade
				+ ", type=" + type + "]";
	}

	public Long getFenberixId() {
		return fenberixId;
	}

	public void setFenberixId(Long fenberixId) {
		this.fenberixId = fenberixId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getMedalIconUrl() {
		return medalIconUrl;
	}

	public void setMedalIconUrl(String medalIconUrl) {
		this.medalIconUrl = medalIconUrl;
	}

	public Long getCurrentValue() {
		return currentValue;
	}

	public void setCurrentValue(Long currentValue) {
		this.currentValue = currentValue;
	}

	public Long getGradeStartValue() {
		return gradeStartValue;
	}

	public void setGradeStartValue(Long gradeStartValue) {
		this.gradeStartValue = gradeStartValue;
	}

	public Long getGradeEndValue() {
		return gradeEndValue;
	}

	public void setGradeEndValue(Long gradeEndValue) {
		this.gradeEndValue = gradeEndValue;
	}

	public Integer getGrade() {
		return grade;
	}

	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
