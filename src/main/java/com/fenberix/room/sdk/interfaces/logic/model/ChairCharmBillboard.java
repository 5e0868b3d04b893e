/*
 * Holds one user's entry for the charm ranking or a seat, with display data and a medal. The
 * public iconDownloadState is state kept by the client itself and sits outside the accessors; it
 * starts at 0 and is left out of toString.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * <h1>用户魅力榜,用户上麦 模型</h1>
 * 
 */
public class ChairCharmBillboard {
	
	/** sdk使用,缓存用户头像,,,0 没有下载.1 下载中.2 下载完毕. */
	public int iconDownloadState = 0;

	/** 用户yunvaId. */
	private Long fenberixId;

	/** 用户名称. */
	private String nickname;

	/** 用户头像地址. */
	private String iconUrl;

	/** 用户魅力值. */
	private Long charm;

	/** 勋章名称. */
	private String medalName;

	/** 勋章原图地址. */
	private String medalIconUrl;

	/** 用户等级. */
	private Integer grade;

	/** 等级背景色. */
	private String levelBgColor;

	public Long getFenberixId() {
		return fenberixId;
	}

	public void setFenberixId(Long fenberixId) {
		this.fenberixId = fenberixId;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public Long getCharm() {
		return charm;
	}

	/**
	 * The charm value is a Long that stays null until set, so callers that unbox it must check for
	 * null first.
	 */
	public void setCharm(Long charm) {
		this.charm = charm;
	}

	public String getMedalName() {
		return medalName;
	}

	public void setMedalName(String medalName) {
		this.medalName = medalName;
	}

	public String getMedalIconUrl() {
		return medalIconUrl;
	}

	public void setMedalIconUrl(String medalIconUrl) {
		this.medalIconUrl = medalIconUrl;
	}

	public Integer getGrade() {
		return grade;
	}

	/**
	 * Grade is an Integer that may be null; the level colour is a separate string and is not
	 * derived from it.
	 */
	public void setGrade(Integer grade) {
		this.grade = grade;
	}

	public String getLevelBgColor() {
		return levelBgColor;
	}

	public void setLevelBgColor(String levelBgColor) {
		this.levelBgColor = levelBgColor;
	}

	@Override
	public String toString() {
		// iconDownloadState is left out, so two entries that print the same may still differ in
		// their download state.
		return "ChairCharmBillboard [fenberixId=" + fenberixId + ", nickname="
				+ nickname + ", iconUrl=" + iconUrl + ", charm=" + charm
				+ ", medalName=" + medalName + ", medalIconUrl=" + medalIconUrl
				+ ", grade=" + grade + ", levelBgColor=" + levelBgColor + "]";
	}

}
