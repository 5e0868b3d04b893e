/*
 * Holds the extra data carried with a message, one field for each key of the JSON form. Sex and
 * role are primitive bytes, so a new instance has 0 for each until it is set, a value outside the
 * documented 1 and 2 for sex. vipLevel and medalValue are boxed and stay null until set. There is
 * no toString, so logging an instance shows only the class name and hash.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 消息中的扩展字段,一个json对象.进出房间通知的json中扩展字段格式为
 * {"nickname":"用户昵称","sex":"性别（1:男; 2:女）","headUrl":"用户头像url","vipLevel":"VIP等级值","vipIcon":"VIP图标地址",
 * "vipTxtColor":"VIP字体色值"，"role":"用户角色","medalIconUrl":"勋章url（第一次开发采用原图）","medalValue":"勋章等级"}；.
 */
public class MessageExt {

	/** 用户昵称. */
	private String nickname;

	/** 用户性别（1:男; 2:女）. */
	private byte sex;

	/** 用户头像url. */
	private String headUrl;

	/** VIP等级值. */
	private Integer vipLevel;

	/** VIP图标地址. */
	private String vipIcon;

	/** VIP字体色值. */
	private String vipTxtColor;

	/** 用户角色. */
	private byte role;

	/** 勋章url. */
	private String medalIconUrl;

	/** 勋章等级. */
	private Integer medalValue;

	/** 消息颜色,十六进制的字符串,rgb格式即可. */
	private String msgContentColor;

	public String getVipIcon() {
		return vipIcon;
	}

	public void setVipIcon(String vipIcon) {
		this.vipIcon = vipIcon;
	}

	/**
	 * May return null, so unboxing it into an int throws until a level has been set.
	 */
	public Integer getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(Integer vipLevel) {
		this.vipLevel = vipLevel;
	}

	public String getVipTxtColor() {
		return vipTxtColor;
	}

	public void setVipTxtColor(String vipTxtColor) {
		this.vipTxtColor = vipTxtColor;
	}

	public String getHeadUrl() {
		return headUrl;
	}

	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}

	public String getMsgContentColor() {
		return msgContentColor;
	}

	public void setMsgContentColor(String msgContentColor) {
		this.msgContentColor = msgContentColor;
	}

	/**
	 * A primitive byte, so an unset role reads as 0 and cannot be told apart from a role whose
	 * value is 0.
	 */
	public byte getRole() {
		return role;
	}

	public void setRole(byte role) {
		this.role = role;
	}

	/**
	 * A primitive byte; 0 means the value was never set, since only 1 and 2 are documented.
	 */
	public byte getSex() {
		return sex;
	}

	public void setSex(byte sex) {
		this.sex = sex;
	}

	public String getMedalIconUrl() {
		return medalIconUrl;
	}

	public void setMedalIconUrl(String medalIconUrl) {
		this.medalIconUrl = medalIconUrl;
	}

	/**
	 * May return null; check before unboxing it into an int.
	 */
	public Integer getMedalValue() {
		return medalValue;
	}

	public void setMedalValue(Integer medalValue) {
		this.medalValue = medalValue;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

}
