/*
 * Called when a clip finishes, is stopped, is replaced, or cannot be opened.
 */
package com.fenberix.room.sdk.media.voice;

public interface VoicePlayCompletionListener {
	void playCompletion(); 
}
