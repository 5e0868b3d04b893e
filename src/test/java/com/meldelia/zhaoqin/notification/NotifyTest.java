/*
 * Runs the reminder and server-notice flow step by step under Robolectric, driving the alarm, the
 * receiver and the service by hand. Alarms are found by the request code of their PendingIntent.
 * fire delivers an alarm's broadcast and then runs the service the receiver asked to start, so the
 * alarms and notifications each step leaves behind can be checked. Local time is changed by
 * swapping the default time zone, not the clock, and the zone is restored after each test. Before
 * each test the static engine values are cleared and the running-task list is set to hold only the
 * launcher.
 */
package com.meldelia.zhaoqin.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowNetworkInfo;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.sun.net.httpserver.HttpServer;

/** 本地提醒与服务器公告: 闹钟 → NotifyReceiver → NotifyService → 通知 */
@RunWith(RobolectricTestRunner.class)
public class NotifyTest {
	private static final long HOUR = 3600000;
	private static final long SLACK = 3000; // 闹钟时刻允许的误差 (ms)
	private final Application app = RuntimeEnvironment.getApplication();
	private final AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	private final NotificationManager notices = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
	/**
	 * Captured when the test instance is made, so restoreZone can put it back after atHour has
	 * replaced it.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@Before
	public void homeScreenInFront() {
		// engineValues is static, so values set by one test would still be there in the next
		// without this clear.
		Cocos2dxGLSurfaceView.engineValues.clear();
		ActivityManager.RunningTaskInfo home = new ActivityManager.RunningTaskInfo();
		home.baseActivity = new ComponentName("com.android.launcher", "com.android.launcher.Launcher");
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Arrays.asList(home));
	}

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	@Test
	public void remindersAreSetOnExitShownWithTheirRulesAndCancelledOnReturn() {
		atHour(12);
		// The engine gives these in seconds. Each expected alarm is one second later than the
		// value: 120 leads to now + 121000 ms and 600 to now + 601000 ms.
		Cocos2dxGLSurfaceView.engineValues.put("getPlayerLeftTiliTime", 120);
		Cocos2dxGLSurfaceView.engineValues.put("getTowerOpenTime", 600);
		ActivityController<MainActivity> game = Robolectric.buildActivity(MainActivity.class).setup();
		long now = System.currentTimeMillis();
		// Destroying the activity is the step that schedules the reminder alarms checked below.
		game.destroy();
		// Request code 0 is the alarm the poll test fires; here it is due one hour after exit.
		assertEquals(now + HOUR, alarm(0).triggerAtTime, SLACK);
		assertEquals(now + 121000, alarm(-1).triggerAtTime, SLACK);
		assertEquals(now + 601000, alarm(-12).triggerAtTime, SLACK);
		assertEquals(now + 48 * HOUR, alarm(-4).triggerAtTime, SLACK);
		// At 12:30 local, tomorrow's 9:00 is 11.5 h to midnight plus 9 h, which is 20.5 h.
		assertEquals(now + 20 * HOUR + HOUR / 2, alarm(-5).triggerAtTime, SLACK); // 明早 9:00

		fire(alarm(-12));
		Notification tower = shown(-12);
		assertEquals("Zhaoqin", title(tower));
		assertEquals("爬塔开启了！", text(tower));
		// Once shown, the tower reminder re-arms itself 24 hours from the moment it fired, not
		// from the original exit time.
		assertEquals(System.currentTimeMillis() + 24 * HOUR, alarm(-12).triggerAtTime, SLACK);

		atHour(5); // 静默时段: 推到 8 点后, 不显示
		fire(alarm(-4));
		assertNull(shown(-4));
		// From 5:30 local, three hours lands at 8:30, just past the quiet period.
		assertEquals(System.currentTimeMillis() + 3 * HOUR, alarm(-4).triggerAtTime, SLACK);

		// Building the activity again cancels every reminder alarm and clears the notifications,
		// including the tower one shown above.
		Robolectric.buildActivity(MainActivity.class).setup();
		assertNull(alarm(0));
		assertNull(alarm(-1));
		assertNull(alarm(-4));
		assertNull(alarm(-5));
		assertNull(alarm(-12));
		assertEquals(0, shadowOf(notices).size());
	}

	@Test
	public void thePollFetchesNoticesForThisVersionAndShowsThemAtTheirTime() throws Exception {
		atHour(12);
		long at = System.currentTimeMillis() + 2 * HOUR;
		// Three notices go to a client reporting version 7. Id 6 lists only version 3, id 8 is two
		// hours in the past, and id 5 lists 6 and 7 and lies in the future, so only id 5 should
		// get an alarm. The one-element array lets the handler serve whatever body the test puts
		// there later.
		String[] served = {"[" + item(6, "Old", at, 3) + "," + item(8, "Past", at - 4 * HOUR, 7) + "," + item(5, "Open", at, 6, 7) + "]"};
		// Port 0 lets the system pick a free port, which getAddress reports back.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/notice", ex -> {
			byte[] body = served[0].getBytes("UTF-8");
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			Cocos2dxGLSurfaceView.engineValues.put("getPostNotifyUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/notice");
			Cocos2dxGLSurfaceView.engineValues.put("getVersionCode", 7);
			// Creating and destroying the activity arms the poll alarm, which is fired next.
			Robolectric.buildActivity(MainActivity.class).setup().destroy();
			fire(alarm(0));
			// The poll runs on another thread, so this waits up to about five seconds for an alarm
			// with request code 5 to appear.
			await(() -> alarm(5) != null);
			// Exact equality: the alarm time is the notice's own time value, with no slack.
			assertEquals(at, alarm(5).triggerAtTime);
			assertNull(alarm(6));
			assertNull(alarm(8));
			// Each poll re-arms itself one hour ahead.
			assertEquals(System.currentTimeMillis() + HOUR, alarm(0).triggerAtTime, SLACK);

			served[0] = "[" + item(5, "Moved", at + HOUR, 7) + "]"; // 下一次轮询: 公告改了
			fire(alarm(0));
			// The check requires the new trigger time, because testing only for presence would
			// pass at once on the old alarm.
			await(() -> {
				ScheduledAlarm moved = alarm(5); // 轮询线程先取消旧闹钟再设新的
				return moved != null && moved.triggerAtTime == at + HOUR;
			});
		} finally {
			server.stop(0);
		}
		// Fired after the server has stopped, so showing the notice doesn't fetch anything.
		fire(alarm(5));
		assertEquals("Moved", title(shown(5)));
		assertEquals("Moved text", text(shown(5)));
	}

	@Test
	public void connectivityBackArmsThePollTenMinutesLater() {
		ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the broadcast must not arm a poll.
		shadowOf(net).setActiveNetworkInfo(null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(alarm(0));

		shadowOf(net).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		// 600000 ms is ten minutes after the broadcast.
		assertEquals(System.currentTimeMillis() + 600000, alarm(0).triggerAtTime, SLACK);
		// The default of -1 tells a missing extra apart from the expected 0.
		assertEquals(0, shadowOf(alarm(0).operation).getSavedIntent().getIntExtra("notifyType", -1));
	}

	/** 两条公告: 先前那条的点击仍能打开游戏; 空标题显示应用名 */
	@Test
	public void laterNoticesKeepEarlierTapIntentsAndEmptyTitlesShowTheAppName() {
		atHour(12);
		post(5, "Open");
		post(9, "");
		assertEquals("Zhaoqin", title(shown(9)));
		Notification first = shown(5);
		// Posting notice 9 must not cancel the PendingIntent of notice 5, and that intent still
		// targets MainActivity.
		assertFalse(shadowOf(first.contentIntent).isCanceled());
		assertEquals(MainActivity.class.getName(), shadowOf(first.contentIntent).getSavedIntent().getComponent().getClassName());
	}

	/**
	 * Gives null when no notification with that id is shown.
	 */
	private Notification shown(int id) {
		return shadowOf(notices).getNotification(id);
	}

	/**
	 * String.valueOf turns a missing title into the text "null" instead of throwing.
	 */
	private static String title(Notification n) {
		return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE));
	}

	private static String text(Notification n) {
		return String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT));
	}

	/**
	 * Sends the same action an alarm would carry straight to NotifyReceiver, then runs the service
	 * it starts.
	 */
	private void post(int id, String title) {
		Intent intent = new Intent(app, NotifyReceiver.class).setAction("POST_NOTIFICATION");
		intent.putExtra("notifyType", id).putExtra("title", title).putExtra("content", "text");
		app.sendBroadcast(intent);
		runService();
	}

	/**
	 * Builds one notice as JSON. message is the title plus " text", time is the millisecond value
	 * as a quoted string, and versionCodes comes from Arrays.toString; for example, versions 6 and
	 * 7 give [6, 7].
	 */
	private static String item(int id, String title, long time, int... versions) {
		return "{\"id\":" + id + ",\"title\":\"" + title + "\",\"message\":\"" + title + " text\",\"url\":\"\",\"time\":\""
				+ time + "\",\"versionCodes\":" + Arrays.toString(versions) + "}";
	}

	/**
	 * Checks up to 500 times, 10 ms apart, so about five seconds. On timeout it returns without
	 * failing and leaves the failure to the caller's assertion.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
		}
	}

	/** 本地时间设为 hour:30 (机器时钟不变, 只换默认时区) */
	private static void atHour(int hour) {
		// The zone offset is the target local time of day minus the current UTC time, folded into
		// [-12 h, +12 h). Example: at 03:00 UTC with hour 12, 12.5 h - 3 h + 12 h = 21.5 h, mod 24
		// is 21.5 h, minus 12 gives +9.5 h, so local time reads 12:30. floorMod drops the whole
		// days in currentTimeMillis.
		long offset = Math.floorMod(hour * HOUR + HOUR / 2 - System.currentTimeMillis() + 12 * HOUR, 24 * HOUR) - 12 * HOUR;
		TimeZone.setDefault(new SimpleTimeZone((int) offset, "game"));
	}

	/**
	 * Returns the first scheduled alarm whose PendingIntent has this request code, or null.
	 * Reminder alarms use negative codes and notices use their id.
	 */
	private ScheduledAlarm alarm(int requestCode) {
		for (ScheduledAlarm a : shadowOf(alarms).getScheduledAlarms()) {
			if (shadowOf(a.operation).getRequestCode() == requestCode) {
				return a;
			}
		}
		return null;
	}

	/** 闹钟到点: 广播给 NotifyReceiver, 再像系统那样运行它要启动的 NotifyService */
	private void fire(ScheduledAlarm a) {
		shadowOf(alarms).fireAlarm(a);
		runService();
	}

	private void runService() {
		shadowOf(Looper.getMainLooper()).idle();
		Intent service = shadowOf(app).getNextStartedService();
		assertTrue(service.getComponent().getClassName().endsWith("NotifyService"));
		// Robolectric only records service starts, so the service is built and started here with
		// start id 1; the idle afterwards runs whatever the service posts.
		Robolectric.buildService(NotifyService.class, service).create().startCommand(0, 1);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
