package com.fenberix.room.sdk.constant;

/**
 * Download outcome. Three of these names key the download message map.
 */
public enum DownLoadResultEnum {

  /** 下载成功 **/
  DOWNLOAD_SUCCESS,

  /** 下载失败 **/
  DOWNLOAD_FAIL,

  /** 网络错误 **/
  DOWNLOAD_NETWORK_ERROR,

  /** 重连次数超出 **/
  OUT_RECONNECT_TIMES,
  
  /**文件已存在**/
  FILE_IS_EXITS,
  
  
  /**没有可用的内存**/
  NO_HAS_AVAILABLE_MEMORY

}
