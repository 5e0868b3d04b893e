/*
 * Checks, under Robolectric, that each static call made by the game either adds a window that
 * holds a sized WebView or starts exactly one outside activity with the expected action and data.
 * The window part counts the window manager's views before showing the page, then again after
 * showing it and after removing it. The intent part calls each bridge method and takes the started
 * intent with assertOpened. idle drains the main looper first, so work these calls post has run
 * before anything is checked.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.meldelia.zhaoqin.tenpay.Tenpay;

/** 公告网页的打开与关闭 (1, 2), 更新页与浏览器 (4, 14), 财付通 WAP (35), 无线设置 (8), 短信分享 (34) */
@RunWith(RobolectricTestRunner.class)
public class WebAndIntentsTest {

	@Test
	public void noticeWebViewAndTheOutsidePagesOpen() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowWindowManagerImpl windows = Shadow.extract(activity.getSystemService(android.content.Context.WINDOW_SERVICE));
		// The count is taken first so that windows the activity added during setup don't matter;
		// the new window is expected at index before.
		int before = windows.getViews().size();
		com.meldelia.zhaoqin.Test.showWebView("http://127.0.0.1/notice.html", 300, 400);
		idle();
		List<View> views = windows.getViews();
		assertEquals(before + 1, views.size());
		// The added window is a container, and its first child is the WebView.
		WebView web = (WebView) ((ViewGroup) views.get(before)).getChildAt(0);
		assertEquals("http://127.0.0.1/notice.html", shadowOf(web).getLastLoadedUrl());
		assertEquals(300, web.getLayoutParams().width);
		assertEquals(400, web.getLayoutParams().height);
		com.meldelia.zhaoqin.Test.removeWebView();
		idle();
		assertEquals(before, windows.getViews().size());

		com.meldelia.zhaoqin.Test.showUpdateWebView("http://127.0.0.1/update.html");
		assertOpened(activity, Intent.ACTION_VIEW, "http://127.0.0.1/update.html");
		com.meldelia.zhaoqin.Test.showBrowser("http://127.0.0.1/bbs.html");
		assertOpened(activity, Intent.ACTION_VIEW, "http://127.0.0.1/bbs.html");
		Tenpay.applyTenpayWapPay("s1", "r1", "TOKEN42", "signed", "http://127.0.0.1/wappay");
		// The expected URI is the base URL with the token added as a token_id query parameter;
		// none of the other three arguments appear in it.
		assertOpened(activity, Intent.ACTION_VIEW, "http://127.0.0.1/wappay?token_id=TOKEN42");
		com.meldelia.zhaoqin.Test.goToSetting();
		assertOpened(activity, Settings.ACTION_WIRELESS_SETTINGS, null);
		com.meldelia.zhaoqin.Test.sendMessages("来一起玩吧");
		// SENDTO with a bare smsto: URI leaves the recipient open, and the text travels in the
		// sms_body extra.
		Intent sms = assertOpened(activity, Intent.ACTION_SENDTO, "smsto:");
		assertEquals("来一起玩吧", sms.getStringExtra("sms_body"));
	}

	/**
	 * Idles first because the start may be posted to the main looper. The second
	 * getNextStartedActivity must be null, so each call started exactly one activity. Pass null as
	 * uri for an intent that carries no data.
	 */
	private static Intent assertOpened(MainActivity activity, String action, String uri) {
		idle();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(action, started.getAction());
		assertEquals(uri, started.getDataString());
		assertTrue(shadowOf(activity).getNextStartedActivity() == null);
		return started;
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}
}
