/*
 * Defines the two app-state outcomes, install and uninstall, as enum values.
 */
package com.fenberix.room.sdk.constant;

public enum AppStateEnum {

  /** 应用安装成功 **/
  INSTALL,
  /** 应用卸载成功 **/
  UNINSTALL

}
