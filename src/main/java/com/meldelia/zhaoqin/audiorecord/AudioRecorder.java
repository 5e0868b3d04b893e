/*
 * Records microphone audio as AMR narrow-band into a file; start must come before stop, and every
 * start builds a new MediaRecorder.
 */
package com.meldelia.zhaoqin.audiorecord;

import android.media.MediaRecorder;

import java.io.IOException;

/**
 * Records one AMR clip from the microphone.
 */
public class AudioRecorder {
	private MediaRecorder recorder;

	public void start(String filePath) throws IOException {
		recorder = new MediaRecorder();
		// MediaRecorder needs this order: source, then format, then encoder and file, then prepare
		// and start.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		recorder.setOutputFile(filePath);
		recorder.prepare();
		recorder.start();
	}

	public void stop() throws IOException {
		recorder.stop();
		// A released recorder can't be used again, which is why start creates a fresh one.
		recorder.release();
	}
}
