/*
 * Plays an audio file through one reused MediaPlayer on the music stream and tells the caller's
 * listener when that clip is over, whether it finished, was stopped, was replaced by a newer
 * playAudio call, or could not be opened. Each playAudio call re-registers the instance with the
 * default EventBus, so telephony events can stop playback through onTelephonyStateEventAsync. The
 * SDK's shared "other audio playing" flag is raised at start and cleared on completion, stop or
 * open failure. The listener of the clip in progress is kept in oldListener so an interruption can
 * still report to it. release() stops playback, then frees the player; a later playAudio builds a
 * new one.
 */
package com.fenberix.room.sdk.media.voice;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.fenberix.room.sdk.FenberixRoom;
import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.TelephonyStateEnum;
import com.fenberix.room.sdk.interfaces.logic.FenberixRoomSdk;
import com.fenberix.room.sdk.interfaces.logic.event.TelephonyStateEvent;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

public class AudioAmrFilePlayService {
	private final String TAG = "AudioAmrFilePlayService";
    
    private MediaPlayer mMediaPlayer;
    /**
     * Listener of the clip now playing; it is cleared whenever it has been notified, so the same
     * clip does not report through this field twice.
     */
    private VoicePlayCompletionListener oldListener; 
    
    /**
     * 播放声音
     */
    public void playAudio(String path, final VoicePlayCompletionListener listener) {
		try {
			if (mMediaPlayer == null) {
				mMediaPlayer = new MediaPlayer();
			}
			// A clip still playing is cut off, and its caller is told it completed before the
			// player is rebuilt for the new file.
			if (mMediaPlayer.isPlaying()) {
				mMediaPlayer.stop();
				mMediaPlayer.reset();
				if (oldListener != null) {
					oldListener.playCompletion();
					oldListener = null;
				}
				
				mMediaPlayer.release();
				mMediaPlayer = null;
				mMediaPlayer = new MediaPlayer();
			}
			
			// Unregistering first keeps repeated calls from leaving a duplicate subscription.
			if (EventBus.getDefault().isRegistered(this)) {
				EventBus.getDefault().unregister(this);
			}
			// The name given here is the method-name prefix EventBus matches, so
			// onTelephonyStateEventAsync receives the events on a background thread.
			EventBus.getDefault().register(this, "onTelephonyStateEvent");
			
			Log.d(TAG, "开始播放录音");
			// The flag is raised only when the SDK asks for it, but every end path below clears it
			// regardless.
			if(FenberixRoom.isNeedCloseChairAudio && FenberixRoomSdk.getInstance() != null) {
				FenberixRoomSdk.getInstance().setHasOtherAudioPlaying(true);
			}
			oldListener = listener;
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Only the descriptor is handed to the player, which keeps its own copy, so the
            // FileInputStream is closed right after.
            FileInputStream fis = new FileInputStream(new File(path));
            try {
                mMediaPlayer.setDataSource(fis.getFD());
            } finally {
                fis.close();
            }
			mMediaPlayer.prepare();
			mMediaPlayer.start();
			mMediaPlayer.setOnCompletionListener(new  MediaPlayer.OnCompletionListener(){
				@Override
				public void onCompletion(MediaPlayer mp) {
					Log.d(TAG, "播放完毕");
					if(FenberixRoomSdk.getInstance() != null) {
						FenberixRoomSdk.getInstance().setHasOtherAudioPlaying(false);
					}
					mp.stop();
					mp.reset();
					// Cleared before notifying, so a later stopAudio does not report this clip
					// again.
					oldListener = null;
					if (listener != null) {
						listener.playCompletion();
					}
				}
			});
		} catch (IOException e) {
			e.printStackTrace();
			if(FenberixRoomSdk.getInstance() != null) {
				FenberixRoomSdk.getInstance().setHasOtherAudioPlaying(false);
			}
			oldListener = null;
			if (listener != null) {
				listener.playCompletion();
			}
		}
				
	}
    
    /**
     * The listener is notified only if a clip is actually playing; an idle or finished player
     * produces no callback.
     */
    public void stopAudio() {
    	EventBus.getDefault().unregister(this);
    	
    	if(FenberixRoomSdk.getInstance() != null) {
			FenberixRoomSdk.getInstance().setHasOtherAudioPlaying(false);
		}
		Log.d(TAG, "停止播放录音");
    	if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
			mMediaPlayer.stop();
			mMediaPlayer.reset();
			if (oldListener != null) {
				oldListener.playCompletion();
				oldListener = null;
			}
        }
    }
    
    /**
     * Does nothing, not even unregister, when no player exists.
     */
    public void release() {
    	if(mMediaPlayer != null) {
    		stopAudio();
    		mMediaPlayer.release();
			mMediaPlayer = null;
    	}
    }
    
    public boolean isPlaying() {
    	return mMediaPlayer != null ? mMediaPlayer.isPlaying() : false;
    }
    
    /**
     * Any telephony state other than RINGOFF stops playback.
     */
    public void onTelephonyStateEventAsync(TelephonyStateEvent event) {
    	if (event.getTelephonyStateEnum() != TelephonyStateEnum.RINGOFF) {
			stopAudio();
		}
    }
}
