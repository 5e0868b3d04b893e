/*
 * Holds an ArrayList of Role under xRole, returned and stored by reference; it defines no
 * toString.
 */
package com.fenberix.room.sdk.interfaces.logic.model.pr;

import java.util.ArrayList;

public class XRoleList {
	private ArrayList<Role> xRole;

	public ArrayList<Role> getxRole() {
		return xRole;
	}

	public void setxRole(ArrayList<Role> xRole) {
		this.xRole = xRole;
	}
}
