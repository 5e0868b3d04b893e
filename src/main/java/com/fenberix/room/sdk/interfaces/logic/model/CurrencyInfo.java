package com.fenberix.room.sdk.interfaces.logic.model;

/**
 * 货币信息 (type see CurrencyType).
 */
public class CurrencyInfo {
	/**
	 * balance is a boxed Long, so it is null until set.
	 */
	private String currencyType;
	private String name;
	private Long balance;
}
