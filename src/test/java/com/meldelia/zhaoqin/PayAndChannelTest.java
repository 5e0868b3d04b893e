/*
 * Checks that game messages sent through Test's static calls arrive, after a looper idle, at
 * whichever platform GameManager holds. It also checks that an AliPay order reports its outcome to
 * the game. Seen records each hook as a string in calls, so one list comparison checks both which
 * hooks ran and in what order. The pay path depends on getPlatformType: type 54 receives only the
 * server id, while type 94 also receives the code, amount and channel.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.ProgressDialog;
import android.os.Looper;

import com.alipay.AliPay;
import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.meldelia.zhaoqin.aboluo.platform.AboluoPlatform;
import com.meldelia.zhaoqin.platform.GameManager;

/**
 * 支付与渠道: 游戏的 Test.* 消息经 MyHandler 到达本包的平台 (54, AboluoPlatform); 支付宝支付经 PayHandler 回到游戏.
 */
@RunWith(RobolectricTestRunner.class)
public class PayAndChannelTest {
	/**
	 * This list is shared with the inner Seen class. JUnit builds a new test instance for each
	 * test, so the list starts empty each time.
	 */
	private final List<String> calls = new ArrayList<String>();
	@Rule
	public final Printed printed = new Printed();

	// 本包的平台, 钩子是空的; 这里只记下到达的调用和值
	class Seen extends AboluoPlatform {
		/**
		 * Mutable so that a test can switch the pay branch after start(), as
		 * payOnType94GetsTheAmount does by setting 94.
		 */
		int type = 54;
		public int getPlatformType() { return type; }
		public void showPayScene(String serverId) { calls.add("pay " + serverId); }
		public void showPayScene(String payCode, int amount, int channelId, String serverId) {
			calls.add("pay " + payCode + " " + amount + " " + channelId + " " + serverId);
		}
		public void loginGame(String serverId) { calls.add("loginGame " + serverId); }
		public void showLoginScene() { calls.add("login"); }
		public void chooseServer(String id, String name) { calls.add("chooseServer " + id + " " + name); }
		public void loginServer(String id, String name) { calls.add("loginServer " + id + " " + name); }
		public void onRoleLevelUp(int level) { calls.add("levelUp " + level); }
		public void onRoleCreate(String name) { calls.add("roleCreate " + name); }
		public void enterSdkFanKui(String url) { calls.add("fanKui " + url); }
		public void showWeiXinScene(boolean friends, String text, String pic) { calls.add("weiXin " + friends + " " + text + " " + pic); }
	}

	/**
	 * The platform is set after setup(), so Seen is the platform the messages find rather than
	 * whatever startup left in place.
	 */
	private Seen start() {
		Robolectric.buildActivity(MainActivity.class).setup();
		Seen platform = new Seen();
		GameManager.setPlatform(platform);
		return platform;
	}

	private static void idle() {
		// Runs everything queued on the main looper. The Test.* messages go through a handler, so
		// nothing is recorded until this runs.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@org.junit.Test
	public void platformMessagesReachThisBuildsPlatformWithTheirValues() {
		start();
		Test.gotoSDKPay("s1", "Server 1", "r9", "Hero", 60, "p6", 3);
		Test.notifyLoginGame("s1", "Server 1", "12", "r9", "Hero");
		Test.gotoSDKLogIn();
		Test.chooseServer("s2", "Server 2");
		Test.loginServer("s2", "Server 2");
		Test.notifyRoleLevelUp(13);
		Test.notifyRoleCreate("Hero");
		Test.enterFanKuiCenter("http://fankui");
		// The arguments go in as text, picture, flag but arrive in showWeiXinScene as flag, text,
		// picture.
		Test.showWeiXinView("hi", "pic.png", true);
		idle();
		// The expected list follows the order of the calls above, so messages must be delivered
		// one at a time in the order they were sent.
		assertEquals(Arrays.asList("pay s1", "loginGame s1", "login", "chooseServer s2 Server 2",
				"loginServer s2 Server 2", "levelUp 13", "roleCreate Hero", "fanKui http://fankui",
				"weiXin true hi pic.png"), calls);
	}

	@org.junit.Test
	public void payOnType94GetsTheAmount() {
		start().type = 94;
		Test.gotoSDKPay("s1", "Server 1", "r9", "Hero", 60, "p6", 3);
		idle();
		// The code p6, amount 60 and channel 3 come from the gotoSDKPay arguments; the server and
		// role names are not passed on.
		assertEquals(Arrays.asList("pay p6 60 3 s1"), calls);
	}

	@org.junit.Test
	public void alipayShowsPayingAndTellsTheGameTheResult() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The order string is only passed through. The outcome comes from AliPay's result status,
		// which is 6001 unless a test changes it.
		Test.applyAlyPay("partner=\"2088\"&sign=\"x\"");
		idle();
		ProgressDialog paying = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals(activity.getText(R.string.paying), shadowOf(paying).getMessage().toString());
		// The paying dialog must be closed again by the time the result reaches the game.
		assertFalse(paying.isShowing());
		// Status 6001 is reported to the game as false together with the alypay_result_6001 text.
		assertTrue(printed.toString().contains("Cocos2dxGLSurfaceView.updatePayResult(false, "
				+ activity.getText(R.string.alypay_result_6001) + ")"));

		AliPay.setResultStatus(9000);
		// The finally block restores 6001 even if the call throws, so later tests still see the
		// default status.
		try {
			Test.applyAlyPay("partner=\"2088\"&sign=\"y\"");
			idle();
		} finally {
			AliPay.setResultStatus(6001);
		}
		assertTrue(printed.toString().contains("Cocos2dxGLSurfaceView.updatePayResult(true, "
				+ activity.getText(R.string.alypay_result_9000) + ")"));
	}
}
