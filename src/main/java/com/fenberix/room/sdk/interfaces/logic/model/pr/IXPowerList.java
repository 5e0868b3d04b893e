/*
 * Wraps one String, power, used as GetPowerListResp's OBJ; toString prints it or null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.pr;

public class IXPowerList {
	private String power;

	@Override
	public String toString() {
		return "IXPowerList [power=" + power + "]";
	}

	public String getPower() {
		return power;
	}

	public void setPower(String power) {
		this.power = power;
	}
}
