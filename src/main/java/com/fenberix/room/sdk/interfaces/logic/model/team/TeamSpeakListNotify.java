/*
 * Pairs a Byte tag with a list of Integer values, speakId. The list has the same shape as in
 * AudioSpeakChannelFullNotify, with the tag added.
 */
package com.fenberix.room.sdk.interfaces.logic.model.team;

import java.util.List;

public class TeamSpeakListNotify {
	private Byte tag;
	
	private List<Integer> speakId;

	public Byte getTag() {
		return tag;
	}

	public void setTag(Byte tag) {
		this.tag = tag;
	}

	public List<Integer> getSpeakId() {
		return speakId;
	}

	public void setSpeakId(List<Integer> speakId) {
		this.speakId = speakId;
	}

	@Override
	public String toString() {
		return "TeamSpeakListNotify [tag=" + tag + ", speakId=" + speakId + "]";
	}
	
	
}
