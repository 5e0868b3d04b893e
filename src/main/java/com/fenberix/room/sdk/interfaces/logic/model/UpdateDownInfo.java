/*
 * Collects the device and app details for an update request: app id, phone uuid, terminal type and
 * version, version, cpu, manufacturer, model, imei, display and game id. Values are set one by one
 * through setters and are never read back in this class.
 */
package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 版本更新请求内容 (the xUpdateInfo object of command 100).
 */
public class UpdateDownInfo {
	/**
	 * Primitive fields default to 0 when unset, while gameId, the only object-typed number, stays
	 * null.
	 */
	private int appid;
	private String phone_uuid;
	/**
	 * terminal_type and cpu are bytes, so their values must fit in -128 to 127; terminal_version
	 * and version are shorts, limited to -32768 to 32767.
	 */
	private byte terminal_type;
	private short terminal_version;
	private short version;
	private byte cpu;
	private String manufacturer;
	private String mobile_type;
	private String imei;
	private String display;
	private Integer gameId;

	public void setAppid(int appid) {
		this.appid = appid;
	}

	public void setPhone_uuid(String phone_uuid) {
		this.phone_uuid = phone_uuid;
	}

	public void setTerminal_type(byte terminal_type) {
		this.terminal_type = terminal_type;
	}

	public void setTerminal_version(short terminal_version) {
		this.terminal_version = terminal_version;
	}

	public void setVersion(short version) {
		this.version = version;
	}

	public void setCpu(byte cpu) {
		this.cpu = cpu;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public void setMobile_type(String mobile_type) {
		this.mobile_type = mobile_type;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setGameId(Integer gameId) {
		this.gameId = gameId;
	}

}
