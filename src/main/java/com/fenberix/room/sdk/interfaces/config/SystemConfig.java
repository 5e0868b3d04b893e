package com.fenberix.room.sdk.interfaces.config;

/**
 * Environment-specific paths and servers, with ProductSystemConfig and TestSystemConfig as the
 * variants.
 */
public abstract class SystemConfig {

  /**
   * 获取动态加载更新地址
   * 
   * @return
   */
  public abstract String getUpdateUrl();

  /**
   * Base directory that the jar, sig, updateinfo and pic paths append to in both variants.
   */
  public abstract String getPath();

  /**
   * 动态加载语音sdk jar
   * 
   * @return
   */
  public abstract String getJarPath();
  public abstract String getJarFileName();
  /**
   * 获得最新yunva live sdk 版本号
   * 
   * @return
   */
  public abstract int getFenberixLiveSdkVersion();

  /**
   * 存放aoptbuild.sig的目录
   * 
   * @return
   */
  public abstract String getApkOutputPath();

  /**
   * 存放动态加载版本信息
   * 
   * @return
   */
  public abstract String getUpdateInfoStorePath();

  /**
   * 动态加载版本信息文件命名
   * 
   * @return
   */
  public abstract String getUpdateInfoStoreFileName();

  /**
   * 下载服务器
   * 
   * @return
   */
  public abstract String getDownloadServer();

  public abstract String getPicSavePath();

  public abstract String getWebPayServer();

}
