/*
 * A mutable holder for one list of Integer values, speakId, with a getter, a setter and a toString
 * that prints the list or null.
 */
package com.fenberix.room.sdk.interfaces.logic.model.mic;

import java.util.List;


public class AudioSpeakChannelFullNotify {
  private List<Integer> speakId;

  public List<Integer> getSpeakId() {
    return speakId;
  }

  public void setSpeakId(List<Integer> speakId) {
    this.speakId = speakId;
  }

  @Override
  public String toString() {
    return "AudioSpeakChannelFullNotify [speakId=" + speakId + "]";
  }

}
