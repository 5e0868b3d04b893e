/*
 * Holds four values nested in RoomUserInfo and RoomUserLoginNotify: String headUrl, Long sex, and
 * the Strings cp_ext1 and cp_id, whose accessor names keep the underscore, as in getCp_ext1. All
 * four start null, and toString prints null for any unset field.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

public class UserData {
    private String headUrl;
    private Long sex;
    private String cp_ext1;
    private String cp_id;
	public String getHeadUrl() {
		return headUrl;
	}
	public void setHeadUrl(String headUrl) {
		this.headUrl = headUrl;
	}
	public Long getSex() {
		return sex;
	}
	public void setSex(Long sex) {
		this.sex = sex;
	}
	public String getCp_ext1() {
		return cp_ext1;
	}
	public void setCp_ext1(String cp_ext1) {
		this.cp_ext1 = cp_ext1;
	}
	public String getCp_id() {
		return cp_id;
	}
	public void setCp_id(String cp_id) {
		this.cp_id = cp_id;
	}
	@Override
	public String toString() {
		return "UserData [headUrl=" + headUrl + ", sex=" + sex + ", cp_ext1=" + cp_ext1 + ", cp_id=" + cp_id + "]";
	}
	
 
}
