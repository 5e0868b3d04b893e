/*
 * Currency type codes held as strings. Only code "1" is defined.
 */
package com.fenberix.room.sdk.interfaces.logic.type;

public class CurrencyType {

	/**
 	      货币类型1:希尔贝
	*/
	public static final String CURRENCY_TYPE_1  ="1";
}
