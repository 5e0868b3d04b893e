package com.fenberix.room.sdk.interfaces.logic.model.team.type;

/**
 * Boxed Short; 200 lies outside the Short box cache, so compare with equals, never ==.
 */
public class TeamSpeakType {
    /**amr 编码格式*/
	public static final Short speak_amr = 100;
    /**aac 编码格式*/
	public static final Short speak_aac = 200;
}
