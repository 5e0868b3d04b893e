/*
 * Holds an Integer CMD, a String CODE and an XRoleList OBJ. CODE is text here, unlike the int in
 * GetPowerListResp, so compare it with equals.
 */
package com.fenberix.room.sdk.interfaces.logic.model.pr;

public class GetRoleListResp {
	private Integer CMD;
	private String CODE;
	private XRoleList OBJ;
	public Integer getCMD() {
		return CMD;
	}
	public void setCMD(Integer cMD) {
		CMD = cMD;
	}
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
	public XRoleList getOBJ() {
		return OBJ;
	}
	public void setOBJ(XRoleList oBJ) {
		OBJ = oBJ;
	}
	@Override
	public String toString() {
		return "GetRoleListResp [CMD=" + CMD + ", CODE=" + CODE + ", OBJ=" + OBJ + "]";
	}
	
}
