/*
 * Carries a Short wheatTime, two Byte flags (controlWheat and disableWheat), a list of WheatInfo
 * entries and one WheatOper. It only stores and prints these values. toString chains to the list
 * elements' and the WheatOper's own toString.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

import java.util.List;


public class WheatListNotify {

	/**
	 * A Short holds at most 32767, unlike the Long wheatTime of TeamSeqWheatListNotify. Wider
	 * values would need a type change here and in both accessors.
	 */
	private Short wheatTime;
	private Byte controlWheat;
	private Byte disableWheat;
	private List<WheatInfo> wheatInfoList;
	private WheatOper wheatOper;

	public Short getWheatTime() {
		return wheatTime;
	}

	public void setWheatTime(Short wheatTime) {
		this.wheatTime = wheatTime;
	}

	public Byte getControlWheat() {
		return controlWheat;
	}

	public void setControlWheat(Byte controlWheat) {
		this.controlWheat = controlWheat;
	}

	public Byte getDisableWheat() {
		return disableWheat;
	}

	public void setDisableWheat(Byte disableWheat) {
		this.disableWheat = disableWheat;
	}

	public List<WheatInfo> getWheatInfoList() {
		return wheatInfoList;
	}

	public void setWheatInfoList(List<WheatInfo> wheatInfoList) {
		this.wheatInfoList = wheatInfoList;
	}

	public WheatOper getWheatOper() {
		return wheatOper;
	}

	public void setWheatOper(WheatOper wheatOper) {
		this.wheatOper = wheatOper;
	}

	@Override
	public String toString() {
		return "WheatListNotify [wheatTime=" + wheatTime + ", controlWheat=" + controlWheat + ", disableWheat="
				+ disableWheat + ", wheatInfoList=" + wheatInfoList + ", wheatOper=" + wheatOper + "]";
	}
}
