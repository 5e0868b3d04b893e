/*
 * Carries eleven values: a Long result and a String msg, then teamId, currentTime, maxCount,
 * nickname, userCount, teamName, Byte teamMode and role, and announcement. It stores and prints
 * them with no checks between fields, such as userCount against maxCount.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

public class TeamLoginResp {
	/**
	 * result alone starts at 0L rather than null, so getResult returns null only after
	 * setResult(null). The other ten fields stay null until their setters run.
	 */
	private Long result = 0L;
	private String msg;
	private Long teamId;
	/**
	 * currentTime is a plain Long; no unit or clock conversion is applied here.
	 */
	private Long currentTime;
	private Long maxCount;
	private String nickname;
	private Long userCount;
	private String teamName;
	/**
	 * teamMode and role are Byte, so each holds -128 to 127, or null when unset.
	 */
	private Byte teamMode;
	private Byte role;
	private String announcement;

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

	public Long getTeamId() {
		return teamId;
	}

	public void setTeamId(Long teamId) {
		this.teamId = teamId;
	}

	public Long getCurrentTime() {
		return currentTime;
	}

	public void setCurrentTime(Long currentTime) {
		this.currentTime = currentTime;
	}

	public Long getMaxCount() {
		return maxCount;
	}

	public void setMaxCount(Long maxCount) {
		this.maxCount = maxCount;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public Long getUserCount() {
		return userCount;
	}

	public void setUserCount(Long userCount) {
		this.userCount = userCount;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public Byte getTeamMode() {
		return teamMode;
	}

	public void setTeamMode(Byte teamMode) {
		this.teamMode = teamMode;
	}

	public Byte getRole() {
		return role;
	}

	public void setRole(Byte role) {
		this.role = role;
	}

	public String getAnnouncement() {
		return announcement;
	}

	public void setAnnouncement(String announcement) {
		this.announcement = announcement;
	}

	@Override
	public String toString() {
		return "TeamLoginResp [result=" + result + ", msg=" + msg + ", teamId=" + teamId + ", currentTime="
				+ currentTime + ", maxCount=" + maxCount + ", nickname=" + nickname + ", userCount=" + userCount
				+ ", teamName=" + teamName + ", teamMode=" + teamMode + ", role=" + role + ", announcement="
				+ announcement + "]";
	}

}
