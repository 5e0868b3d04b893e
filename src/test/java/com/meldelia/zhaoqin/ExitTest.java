/*
 * Runs the exit paths on a newly started MainActivity: the key-triggered question that can be
 * cancelled, the asked question that back can't close, Test.exitApp, and the storage error
 * dialogs. A game counts as ended when GameActivity.getGameActivity() is null and the process was
 * killed.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;

import com.meldelia.zhaoqin.aboluo.MainActivity;

/** 退出: 返回/菜单键的退出询问, 不可取消的询问, exitApp, 以及存储问题的退出对话框 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
	@Rule
	public final Printed printed = new Printed();
	private MainActivity activity;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void backAndMenuAskFirstAndOnlyTheConfirmEndsTheGame() {
		AlertDialog ask = press(KeyEvent.KEYCODE_MENU);
		// The key goes to the renderer first (menu is 82) before the question appears.
		assertTrue(printed.toString().contains("Cocos2dxRenderer.handleKeyDown(82)"));
		assertEquals("确定要退出游戏吗？", shadowOf(ask).getMessage());
		assertTrue(shadowOf(ask).isCancelable());
		// Cancel closes only the dialog; the activity stays registered and the process lives on.
		click(ask, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(ask.isShowing());
		assertSame(activity, GameActivity.getGameActivity());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		ask = press(KeyEvent.KEYCODE_BACK);
		assertTrue(printed.toString().contains("Cocos2dxRenderer.handleKeyDown(4)"));
		click(ask, DialogInterface.BUTTON_POSITIVE);
		assertEnded();
	}

	@Test
	public void askToExitCannotBeDismissedAndExitAppEnds() {
		activity.onAskToExitGame();
		AlertDialog ask = latest();
		assertEquals("确定要退出游戏吗？", shadowOf(ask).getMessage());
		// Back on a non-cancelable dialog must leave it showing.
		ask.onBackPressed();
		assertTrue(ask.isShowing());

		com.meldelia.zhaoqin.Test.exitApp();
		shadowOf(Looper.getMainLooper()).idle();
		assertEnded();
		// Called after the end to show that a late call from the game thread doesn't throw.
		com.meldelia.zhaoqin.Test.showWebView("http://127.0.0.1/notice.html", 300, 400); // 游戏线程在结束后还可能调到
	}

	@Test
	public void noStorageAndNotEnoughSpaceShowTheExitDialog() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		// With no card mounted, each path getter returns "" and shows the no-card dialog.
		assertEquals("", com.meldelia.zhaoqin.Test.getVoicePath());
		assertEquals("未检测到SD卡，游戏无法运行", shadowOf(latest()).getMessage());
		assertEquals("", com.meldelia.zhaoqin.Test.getHeadPath());
		AlertDialog noCard = latest();
		assertEquals("未检测到SD卡，游戏无法运行", shadowOf(noCard).getMessage());
		assertFalse(shadowOf(noCard).isCancelable());

		// 50 * 1024 * 1024 bytes shows up as 50M in the message.
		com.meldelia.zhaoqin.Test.showNotEnoughSpaceError(50 * 1024 * 1024);
		AlertDialog full = latest();
		assertEquals("提示", shadowOf(full).getTitle());
		assertEquals("存储空间不足，还需要50M空间，请清理后再进入游戏", shadowOf(full).getMessage());
		click(full, DialogInterface.BUTTON_POSITIVE);
		assertEnded();
	}

	private AlertDialog press(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		return latest();
	}

	private static AlertDialog latest() {
		// Idling first lets any posted dialog show before the latest one is taken.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		return dialog;
	}

	private static void click(AlertDialog dialog, int button) {
		// performClick runs the button's listener, and idle then runs whatever it posted.
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void assertEnded() {
		assertNull(GameActivity.getGameActivity());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}
}
