/*
 * Records which SDK jar is installed locally: its file name, version number and download URL. All
 * three fields are object types, so a record read without a field leaves that field null rather
 * than zero.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 本地保存的sdk更新信息, stored as Gson JSON in the update info file.
 */
public class LocalStoreUpdateInfo {
	/** jar文件名 */
	private String verSionName;
	/** 版本号 */
	private Integer verSionNumber;
	/** jar下载地址 */
	private String updateUrl;

	public String getVerSionName() {
		return verSionName;
	}

	public void setVerSionName(String verSionName) {
		this.verSionName = verSionName;
	}

	public Integer getVerSionNumber() {
		return verSionNumber;
	}

	public void setVerSionNumber(Integer verSionNumber) {
		this.verSionNumber = verSionNumber;
	}

	public String getUpdateUrl() {
		return updateUrl;
	}

	public void setUpdateUrl(String updateUrl) {
		this.updateUrl = updateUrl;
	}

}
