/*
 * Holds an int CMD, an int CODE and an IXPowerList OBJ. The two ints are primitives, so an unset
 * one reads as 0, not null. The setters' parameters, such as cMD, differ from the fields only in
 * case, so the bare assignments reach the fields.
 */
package com.fenberix.room.sdk.interfaces.logic.model.pr;

public class GetPowerListResp {
	private int CMD;
	private int CODE;
	private IXPowerList OBJ;

	@Override
	public String toString() {
		return "GetPowerListResp [CMD=" + CMD + ", CODE=" + CODE + ", OBJ=" + OBJ + "]";
	}

	public int getCMD() {
		return CMD;
	}

	public void setCMD(int cMD) {
		CMD = cMD;
	}

	public int getCODE() {
		return CODE;
	}

	public void setCODE(int cODE) {
		CODE = cODE;
	}

	public IXPowerList getOBJ() {
		return OBJ;
	}

	public void setOBJ(IXPowerList oBJ) {
		OBJ = oBJ;
	}
}
