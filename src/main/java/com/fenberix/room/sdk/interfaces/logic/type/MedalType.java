/*
 * Medal categories as string codes, each equal to its own field name.
 */
package com.fenberix.room.sdk.interfaces.logic.type;

public class MedalType {
	 
	public static final String WEALTH = "WEALTH";
	
	public static final String USER_CHARM = "USER_CHARM";
	
	public static final String CHAIR_CHARM = "CHAIR_CHARM";

}
