/*
 * Recording results; onMaxDuration precedes onComplete when the length limit ends a recording.
 */
package com.fenberix.room.sdk.media.voice;

public interface RecordOnCompleteListener {
	/** 录音结束—文件 */
	void onComplete(byte[] bArray, long duration, String filePath);
	
	/** 录音结束—达到录制时长 */
	void onMaxDuration();
}
