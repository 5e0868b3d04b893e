/*
 * Records the microphone as AMR-NB into a uniquely named temporary file inside a given directory
 * and, on stop, hands the listener the file's bytes, the duration and the path. An atomic flag
 * allows only one recording at a time. While recording, the service holds transient audio focus
 * and mutes the music stream; stopRecord gives both back. A recording ends either through an
 * explicit stopRecord or when the recorder reaches the maximum duration, which calls onMaxDuration
 * and then takes the same stop path. Recordings shorter than the minimum are deleted and reported
 * with null data.
 */
package com.fenberix.room.sdk.media.voice;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaRecorder;

import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.interfaces.util.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioAmrFileRecordService implements MediaRecorder.OnInfoListener, AudioManager.OnAudioFocusChangeListener {
	private final String TAG = "AudioAmrFileRecordService";
    private MediaRecorder mMediaRecorder;
    private File mRecAudioTmpFile;
    private long recordStartTime;
	private long recordEndTime;
	private int maxMilliseconds;
	private int minMilliseconds;
	private RecordOnCompleteListener listener;
	/**
	 * Set by startRecord and cleared when the recorder is stopped or a start fails.
	 */
	private AtomicBoolean isRecording = new AtomicBoolean(false);
	private AudioManager audioManager;

	/**
	 * With a null context audioManager stays null, and the focus and mute steps are skipped.
	 */
	public AudioAmrFileRecordService(Context context) {
		if(context != null) {
			audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
		}
	}
  
	public boolean startRecord(String filePath, RecordOnCompleteListener listener, int minMilliseconds, int maxMilliseconds) {
		boolean flag = true;

		Log.d(TAG, "开始录音");
		try {
			// A call made while already recording returns false and leaves the current recorder
			// untouched.
			if (isRecording.compareAndSet(false, true)) {
				// filePath names the directory for the temp file; mkdirs also creates missing
				// parents.
				File mRecAudioFile = new File(filePath);
				if (!mRecAudioFile.exists()) {
					mRecAudioFile.mkdirs();
				}

				if (audioManager != null) {
					audioManager.requestAudioFocus(this, AudioManager.STREAM_NOTIFICATION,
							AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
					audioManager.setStreamMute(AudioManager.STREAM_MUSIC, true);
				}

				if (mMediaRecorder == null) {
					mMediaRecorder = new MediaRecorder();
				} else {
					mMediaRecorder.reset();
					mMediaRecorder.release();
					mMediaRecorder = null;
					mMediaRecorder = new MediaRecorder();
				}

				mMediaRecorder.reset();
				mMediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC); // 设置麦克风
				mMediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
				mMediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
				// When this limit is hit the recorder calls onInfo with MAX_DURATION_REACHED.
				mMediaRecorder.setMaxDuration(maxMilliseconds);
				// 设置录音的最大时长，以及结束的处理函数
				mMediaRecorder.setOnInfoListener(this);
				// The name is a random UUID in upper case with its hyphens removed, plus the .amr
				// suffix.
				mRecAudioTmpFile = FileUtil.createTempFile(
						UUID.randomUUID().toString().toUpperCase().replaceAll("-", "").trim(), ".amr", mRecAudioFile);
				mMediaRecorder.setOutputFile(mRecAudioTmpFile.getAbsolutePath());
				mMediaRecorder.prepare();

				mMediaRecorder.start();
				// Taken only after start succeeds, so the duration excludes setup time.
				recordStartTime = System.currentTimeMillis();

				// Stored only after a successful start; a failed start keeps the previous values.
				this.maxMilliseconds = maxMilliseconds;
				this.minMilliseconds = minMilliseconds;
				this.listener = listener;
			} else {
				flag = false;
			}
		} catch (Exception e) {
			flag = false;
			isRecording.set(false);
			if (audioManager != null) {
				audioManager.abandonAudioFocus(this);
				audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
			}
			e.printStackTrace();
		}
		return flag;
	}
	
	public void stopRecord() {
		Log.d(TAG, "停止录音");
		try {
			// Focus and muting are restored even when nothing is recording.
			if (audioManager != null) {
				audioManager.abandonAudioFocus(this);
				audioManager.setStreamMute(AudioManager.STREAM_MUSIC, false);
			}
			if(this.isRecording.get() && mMediaRecorder != null) {
				try {
					mMediaRecorder.stop();
				} finally {
					// Released even when stop throws, so a later startRecord can begin again.
					recordEndTime = System.currentTimeMillis();
					mMediaRecorder.reset();
					mMediaRecorder.release();
					mMediaRecorder = null;
					this.isRecording.set(false);
				}
			}
			
			byte[] audioData = null;
			// For example, a 500 ms recording with minMilliseconds 1000 is deleted and reported
			// with null data.
			long voiceDuration = recordEndTime - recordStartTime;
			if (voiceDuration < minMilliseconds) {
				deleteAudioTmpFile(mRecAudioTmpFile);
			} else {
				audioData = getAudioData();
				// 读取录音数据失败
				if(audioData == null) {
					deleteAudioTmpFile(mRecAudioTmpFile);
				}
			}
			
			// The path is reported even when the file has just been deleted.
			if (listener != null) {
				listener.onComplete(audioData, voiceDuration, mRecAudioTmpFile.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Cleared on every exit, so each recording reaches its listener at most once.
			listener = null;
		}
	}
	
	private void deleteAudioTmpFile(File mRecAudioTmpFile) {
		if (mRecAudioTmpFile.exists()) {
			mRecAudioTmpFile.delete();
		}
	}

	/**
	 * Reads the whole file into memory in 512-byte chunks; it returns null on any I/O error, and
	 * the caller then deletes the file.
	 */
	private byte[] getAudioData() {
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			InputStream inStream = new FileInputStream(mRecAudioTmpFile);
			byte[] buf = new byte[512];
			int len;
			while ((len = inStream.read(buf)) != -1) {
				baos.write(buf, 0, len);
			}
			inStream.close();
			return baos.toByteArray();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}
 
    /** 录音结束的处理，当达到录制时长时 */
	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		Log.d(TAG, "what:" + what + " extra:" + extra);
		// Other info codes are only logged.
		if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
			recordingTimeEnd(listener);
		}
	}
	
	/**
	 * Takes the listener as a parameter because stopRecord clears the field; onMaxDuration
	 * therefore arrives before onComplete.
	 */
	private void recordingTimeEnd(RecordOnCompleteListener listener) { 
		Log.d(TAG, "录音完成");
		try {
			if (listener != null) {
				listener.onMaxDuration();
			}
			stopRecord();
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}

	/**
	 * Focus changes during a recording are ignored.
	 */
	@Override
	public void onAudioFocusChange(int focusChange) {
	}
}
