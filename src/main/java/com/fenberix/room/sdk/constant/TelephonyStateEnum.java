package com.fenberix.room.sdk.constant;

/**
 * Call states that FenberixReceiver posts on the EventBus inside a TelephonyStateEvent.
 */
public enum TelephonyStateEnum {

  /** 电话响铃 **/
  INCALL,
  /*电话打电话**/
  OUTCALL,
  /**电话挂机**/
  RINGOFF

}
