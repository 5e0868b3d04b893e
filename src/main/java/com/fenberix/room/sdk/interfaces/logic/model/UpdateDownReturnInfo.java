/*
 * Describes the jar a server offers: its version, whether the update is forced, its download URL
 * and its file name. Every value is an object type, so a missing force reads as null rather than
 * 0. force has no setter.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 可下载的版本信息.
 */
public class UpdateDownReturnInfo {
	/** 版本号 */
	private Integer version;
	/** 1 强制更新, 0 可取消 */
	private Integer force;
	/** jar下载地址 */
	private String file_url;
	/** jar文件名 */
	private String file_info;

	public Integer getVersion() {
		return version;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public Integer getForce() {
		return force;
	}

	public String getFile_url() {
		return file_url;
	}

	public void setFile_url(String file_url) {
		this.file_url = file_url;
	}

	public String getFile_info() {
		return file_info;
	}

	public void setFile_info(String file_info) {
		this.file_info = file_info;
	}

}
