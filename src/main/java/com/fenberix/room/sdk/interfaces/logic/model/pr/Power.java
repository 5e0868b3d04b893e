/*
 * A mutable bean of four int fields (powerid, role, yes_no and by_role) with accessors and
 * toString. Being primitives, unset fields read 0, so a stored zero cannot be told apart from a
 * value never set.
 */
package com.fenberix.room.sdk.interfaces.logic.model.pr;

public class Power {

    private int powerid;

    private int role;
    
    private int yes_no;
    
    private int by_role;

	@Override
	public String toString() {
		return "Power [powerid=" + powerid + ", role=" + role + ", yes_no=" + yes_no + ", by_role=" + by_role + "]";
	}

	public int getPowerid() {
		return powerid;
	}

	public void setPowerid(int powerid) {
		this.powerid = powerid;
	}

	public int getRole() {
		return role;
	}

	public void setRole(int role) {
		this.role = role;
	}

	public int getYes_no() {
		return yes_no;
	}

	public void setYes_no(int yes_no) {
		this.yes_no = yes_no;
	}

	public int getBy_role() {
		return by_role;
	}

	public void setBy_role(int by_role) {
		this.by_role = by_role;
	}
}
