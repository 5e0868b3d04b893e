package com.fenberix.room.sdk.interfaces.logic.type;

/**
 * Boxed Byte codes for the control-mic and disable-mic actions.
 */
public class WheatType {
    /**
     * 控麦
     */
    public static final Byte CONTROL_WHEAT = 0x01;

    /**
     * 禁麦
     */
    public static final Byte DISABLE_WHEAT = 0x01;
}
