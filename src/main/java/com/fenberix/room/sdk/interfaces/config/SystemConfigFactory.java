/*
 * Holds one process-wide SystemConfig, chosen by buildConfig as either the test or the product
 * variant, and forwards each path and URL getter to it. buildConfig must run before any getter.
 * Until then systemConfig is null, so every forwarding getter throws NullPointerException and
 * getSystemConfig returns null. Calling buildConfig again replaces the config for all callers.
 */
package com.fenberix.room.sdk.interfaces.config;

/**
 * 按环境（测试/正式）选择系统配置，并代理其取值
 */
public class SystemConfigFactory {

	private static SystemConfigFactory instance = new SystemConfigFactory();

	/** buildConfig之前为null */
	private SystemConfig systemConfig;

	private SystemConfigFactory() {

	}

	public static SystemConfigFactory getInstance() {
		return instance;
	}

	/**
	 * 生成配置
	 * 
	 * @param isTest true为测试环境，false为正式环境
	 */
	public void buildConfig(boolean isTest) {
		systemConfig = isTest ? new TestSystemConfig() : new ProductSystemConfig();
	}

	public SystemConfig getSystemConfig() {
		return systemConfig;
	}

	public String getUpdateUrl() {
		return systemConfig.getUpdateUrl();
	}

	public String getJarPath() {
		return systemConfig.getJarPath();
	}

	public String getApkOutputPath() {
		return systemConfig.getApkOutputPath();
	}

	public String getUpdateInfoStorePath() {
		return systemConfig.getUpdateInfoStorePath();
	}

	public String getUpdateInfoStoreFileName() {
		return systemConfig.getUpdateInfoStoreFileName();
	}

	public String getDownloadServer() {
		return systemConfig.getDownloadServer();
	}

	public String getPicSavePath() {
		return systemConfig.getPicSavePath();
	}
}
