/*
 * Starts the game activity under Robolectric and checks what startup leaves behind: the GL surface
 * view as the first child of the content frame, platform type 54 in GameManager, and a
 * PhoneStatReceiver registered for phone-state broadcasts. It also checks that the voice SDK
 * instance appears only after about one second of main-looper time.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowApplication;

import android.content.Intent;
import android.os.Looper;
import android.widget.FrameLayout;

import com.fenberix.room.sdk.FenberixRoom;
import com.meldelia.zhaoqin.BroadcastReceiver.PhoneStatReceiver;
import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.meldelia.zhaoqin.platform.GameManager;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startShowsTheGameAndStartsTheVoiceSdkAfterOneSecond() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		FrameLayout frame = activity.getContentViewFrameLayout();
		assertEquals(0x2000, frame.getChildAt(0).getId());
		assertTrue(frame.getChildAt(0) == activity.getCocos2dxGLSurfaceView());
		assertEquals(54, GameManager.getPlatform().getPlatformType());
		boolean registered = false;
		// One wrapper matching both the receiver class and the action is enough; the |= keeps a
		// match once it is found.
		for (ShadowApplication.Wrapper w : shadowOf(activity.getApplication()).getRegisteredReceivers()) {
			registered |= w.broadcastReceiver instanceof PhoneStatReceiver
					&& w.intentFilter.hasAction("android.intent.action.PHONE_STATE");
		}
		assertTrue(registered);

		// 900 ms and then 200 more bracket the one-second delay: at 900 ms the instance must still
		// be null, and at 1100 ms it must exist.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
		assertNull(FenberixRoom.getInstance());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		assertNotNull(FenberixRoom.getInstance());
	}
}
