package com.fenberix.room.sdk.interfaces.logic.event;

/**
 * 版本检测结束, the SDK jar can be loaded now.
 */
public class UpdateSuccessEvent {
}
