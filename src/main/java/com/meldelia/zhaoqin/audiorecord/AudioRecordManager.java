/*
 * Records voice clips to .amr files and plays clips back for the Cocos2d-x game through one lazily
 * created shared instance. startRecord creates an AudioRecorder, recording checks the 20 second
 * limit, and stopRecord closes the file. Problems are reported as message codes to GameActivity's
 * error handler. Playback uses one MediaPlayer kept in a field, with playState tracking whether a
 * clip is live, and the game view is told when a clip finishes.
 */
package com.meldelia.zhaoqin.audiorecord;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Message;

import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.Test;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class AudioRecordManager {
	private static AudioRecordManager audioRecordManager = null;
	/**
	 * Counted in seconds. recording compares it times 1000 against elapsed milliseconds, so 20
	 * becomes 20000 ms.
	 */
	private final int LIMITEDTIME = 20;
	private static int RECORD_ING = 1;
	private static int RECORD_ED = 2;
	/**
	 * Starts at 0, which is neither RECORD_ING nor RECORD_ED, so recording and stopRecord do
	 * nothing until startRecord has set it.
	 */
	private static int RECORD_STATE = 0;
	float recordTime = 0.0f;// 录音时长
	String recordFileName="";
	long startRecTime=0;
	AudioRecorder mr = null;
	private MediaPlayer mediaPlayer = null;// 播放器
	boolean playState = false;
	
	public static AudioRecordManager getInstance(){
		if(audioRecordManager==null){
			audioRecordManager = new AudioRecordManager();
		}
		return audioRecordManager;
	}
	
	//开始录音
	public void startRecord(String playerid) {
		stopPlayVoice();
		String voicePath = Test.getVoicePath();
		// The name is kept until a stop succeeds. Example: voice path "/v/" and player id "42"
		// give "/v/42.amr".
		if (recordFileName.isEmpty()) {
			recordFileName = voicePath + playerid + ".amr";
		}
		System.out.println("recordFileName = " + recordFileName);
		File f = new File(recordFileName);
		// A recorder still in place means a recording is live: its file is kept, and message
		// 0x1000 is sent instead of a second start.
		if (mr == null && f.exists())
			f.delete();
		if (mr == null) {
			mr = new AudioRecorder();
			// If start throws, the state stays RECORD_ING and mr stays set, so a later stopRecord
			// still calls stop on it.
			try {
				RECORD_STATE = RECORD_ING;
				recordTime = 0.0f;
				startRecTime = System.currentTimeMillis();
				mr.start(recordFileName);
			} catch (IOException e) {
				e.printStackTrace();
			}
		} else {
			Message msg = new Message();
			msg.what = 0x1000;
			GameActivity.getGameActivity().getErrorMsgHandler().sendMessage(msg);
		}
	}
	
	//正在录音
	public void recording() {
		// Holds elapsed milliseconds, not seconds.
		recordTime = System.currentTimeMillis() - startRecTime;
		// Example: polled 20001 ms after start gives 20001 > 20000, so the clip is stopped and
		// 0x4000 is sent. Exactly 20000 ms does not trigger this.
		if(recordTime>(LIMITEDTIME*1000)){
			if (RECORD_STATE == RECORD_ING) {
				stopRecord();
				Message msg = new Message();
				msg.what = 0x4000;
				GameActivity.getGameActivity().getErrorMsgHandler().sendMessage(msg);
			}
		}
		else{
			if (RECORD_STATE == RECORD_ING) {
				if (mr != null) {
					RECORD_STATE = RECORD_ING;
				} else {
					Message msg = new Message();
					msg.what = 0x2000;
					GameActivity.getGameActivity().getErrorMsgHandler().sendMessage(msg);
					
				}
			}
		}
		
	}
	
	//停止录音
	public void stopRecord() {
		// A second call does nothing, because the first leaves the state at RECORD_ED.
		if (RECORD_STATE == RECORD_ING) {
			if (mr != null) {
				try {
					mr.stop();
					recordFileName = "";
				} catch (IOException e) {
					e.printStackTrace();
				}
				// State, time and recorder are reset even when stop throws, so the next
				// startRecord builds a new recorder.
				RECORD_STATE = RECORD_ED;
				recordTime = 0.0f;
				mr = null;

			} else {
				Message msg = new Message();
				msg.what = 0x3000;
				GameActivity.getGameActivity().getErrorMsgHandler().sendMessage(msg);
			}
		}
	}
	
	public int playVoice(String voicePath){
		int length = 0;
		// Asset paths are expected to start with "asstes/". That 7-character prefix is cut off, so
		// "asstes/a/b.amr" opens asset "a/b.amr".
		if(voicePath.contains("asstes")){
			String stringAssets = "asstes/";
			String fileName = voicePath.substring(stringAssets.length(), voicePath.length());
			System.out.println("realName:" + fileName);
			// The asset branch always replaces the player, even mid-clip. The file branch refuses
			// while playState is true.
			if (mediaPlayer == null) {
				mediaPlayer = new MediaPlayer();
			} else {
				stopPlayVoice();
				mediaPlayer.release();
				mediaPlayer = new MediaPlayer();
			}
			AssetFileDescriptor afd = null;
			try {
				afd = GameActivity.getGameActivity().getAssets().openFd(fileName);
				mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				afd.close();
				mediaPlayer.prepare();
				mediaPlayer.start();
				playState = true;
				mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer arg0) {
						// 如果播放完成，则停止播放
						if (playState) {
							playState = false;
							// Releasing and dropping the player lets the next playVoice create a
							// fresh one.
							arg0.release();
							mediaPlayer = null;
							Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().notifyYuyinPlayEnd();
						}
					}
				});
			} catch (IOException e) {
				e.printStackTrace();
				// On failure the method returns 0.
				return length;
			}
			// This branch returns milliseconds. The file branch returns rounded seconds.
			length = mediaPlayer.getDuration();
		}else{
			File file = new File(voicePath);
			System.out.println("playVoice file name = " + voicePath);
			if (file.exists()) {// 如果文件存在
				// While a clip plays, nothing happens and 0 is returned. Callers must
				// stopPlayVoice first.
				if (!playState) {
					String uriStr = "file://" + voicePath;
					try {
						if (mediaPlayer != null) {
							mediaPlayer.release();
						}
						mediaPlayer = new MediaPlayer();

						FileInputStream inputStream = new FileInputStream(file);
						mediaPlayer.setDataSource(inputStream.getFD());
						inputStream.close();

						mediaPlayer.prepare();
						mediaPlayer.start();
						// Example: 2400 ms gives 2.4 and rounds to 2, while 2500 ms rounds to 3.
						length = Math.round(mediaPlayer.getDuration()/1000.0f);
						playState = true;
						mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer arg0) {
								// 如果播放完成，则停止播放
								if (playState) {
									playState = false;
									arg0.release();
									mediaPlayer = null;
									Cocos2dxGLSurfaceView.getCocos2dxGLSurfaceView().notifyYuyinPlayEnd();
								}
							}
						});
					} catch (IllegalArgumentException e) {

						e.printStackTrace();
					} catch (IllegalStateException e) {

						e.printStackTrace();
					} catch (IOException e) {

						e.printStackTrace();
					}
				}
			}
		}
		return length;
	}
	
	//获取录音时长
	public int getVoiceDuration(String voicePath){
		int length = 0;
		File file = new File(voicePath);
		System.out.println("playVoice file name = " + voicePath);
		if (file.exists()) {// 如果文件存在
			String uriStr = "file://" + voicePath;
			MediaPlayer player = null;
			try {
				player = new MediaPlayer();
				FileInputStream inputStream = new FileInputStream(file);
				player.setDataSource(inputStream.getFD());
				inputStream.close();
				player.prepare();
				length = Math.round(player.getDuration()/1000.0f);
				player.release();
			} catch (Exception e) {
				e.printStackTrace();
				if (player != null) {
					player.release();
				}
			}
		}
		return length;
	}
	
	/**
	 * Clears playState but keeps the player. The next playVoice releases it, and the cleared flag
	 * stops the completion listener from notifying the game.
	 */
	public void stopPlayVoice(){
		if (mediaPlayer != null&&playState) {
			if(mediaPlayer.isPlaying()){
				mediaPlayer.stop();
				playState = false;
			}else{
				playState=false;
			}
			     
		}
	}
}
