/*
 * Starts the game with the voice SDK, plays a clip through YuYaYuYinApi, then sends a ringing
 * phone-state broadcast and waits until the media player is back in IDLE. It reuses startGame and
 * waitFor from VoiceSdkStartTest, whose polling loop gives startup and the receiver time to
 * finish.
 */
package com.meldelia.zhaoqin;

import static com.meldelia.zhaoqin.VoiceSdkStartTest.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.meldelia.zhaoqin.yunya.YuYaYuYinApi;

/** 来电 (PHONE_STATE 响铃广播) 经 FenberixReceiver 停掉正在播放的语音 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallStopsVoicePlaybackTest {

	@Test
	public void ringingStopsThePlayingClip() throws Exception {
		MainActivity activity = startGame(true);
		assertTrue(waitFor(VoiceSdkStartTest::initComplete));
		List<ShadowMediaPlayer> players = new ArrayList<>();
		// Registered before playAudio so the player that playAudio creates is captured;
		// players.get(0) is that first player.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// Every source reports 60000 ms, so the clip is still playing when the call arrives.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new MediaInfo(60000, 0));
		File clip = new File(activity.getExternalCacheDir(), "clip.amr");
		// Only an AMR header is written, because the playback length comes from the media-info
		// provider rather than from the file contents.
		Files.write(clip.toPath(), "#!AMR\n".getBytes());

		YuYaYuYinApi.playAudio(clip.getPath());
		assertEquals(State.STARTED, players.get(0).getState());

		// Both the telephony call state and the broadcast extra say ringing, so the check holds
		// whichever one the receiver reads.
		shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE))
				.setCallState(TelephonyManager.CALL_STATE_RINGING);
		activity.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
				.putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING));
		assertTrue(waitFor(() -> players.get(0).getState() == State.IDLE));
	}
}
