/*
 * Tests the voice-room and team-room calls of YuYaYuYinApi by reading back the callbacks they
 * print as lines of the form "native YuYaYuYinApi.method(args)". Setup replaces System.out with a
 * stream that also appends every println(String) to the static seen buffer. Each test moves mark
 * to the buffer's end with go, and await, call, json and none look only at text after mark. A test
 * therefore calls go between steps that print the same callback again, or call would return the
 * earlier line. The player binding and rooms made by one test are still present in the tests that
 * follow.
 */
package com.meldelia.zhaoqin.yunya;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenberix.room.sdk.interfaces.logic.model.UserInfo;
import com.fenberix.room.sdk.interfaces.service.VioceService;
import com.fenberix.room.server.VendorServer;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.meldelia.zhaoqin.GameActivity;
import com.meldelia.zhaoqin.aboluo.MainActivity;

/**
 * 游戏调 YuYaYuYinApi 的语音房间和团队房间功能, 直到 native 回调 (替身打印的 "native YuYaYuYinApi.x(...)" 行).
 * 整个类只启动一次游戏: 过 1 秒语音 SDK 启动, 等 SDK 载入, 绑定玩家 Ann (42, 7 服).
 */
@RunWith(RobolectricTestRunner.class)
public class YuYaYuYinApiTest {
	/**
	 * StringBuffer's methods are synchronized, so appends from any printing thread and the test's
	 * reads don't interleave.
	 */
	private static final StringBuffer seen = new StringBuffer();
	/**
	 * Static because JUnit makes a new instance for every test method, and the game must start
	 * only once.
	 */
	private static boolean started;
	/**
	 * Offset into seen where the current step's output begins. It is per instance, so each test
	 * sets it again in setup.
	 */
	private int mark;

	@Before
	public void startGameAndBind() {
		if (!started) {
			// Autoflush is on. Only println(String) is overridden, so only output printed through
			// that overload reaches seen.
			System.setOut(new PrintStream(System.out, true) {
				@Override
				public void println(String x) {
					seen.append(x).append('\n');
					super.println(x);
				}
			});
			// Set before the activity is built, so code run during setup already sees external
			// storage as mounted.
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			Robolectric.buildActivity(MainActivity.class).setup();
			// Moving the looper clock 1100 ms passes the one-second delay before the voice SDK
			// starts.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
			await("initComplete");
			YuYaYuYinApi.tellPlayerInfo("Ann", 42, 7);
			// call fails the setup if no bind result is printed within its wait.
			call("bindUserResult");
			started = true;
		}
		// Every test then reads only what is printed after setup.
		go();
	}

	@Test
	public void bindingMakesTheVoiceUserAndStartsTheVoiceService() {
		// Binds again so that a fresh bindUserResult appears after mark; the first one was printed
		// before go.
		YuYaYuYinApi.tellPlayerInfo("Ann", 42, 7);
		assertEquals(0, json("bindUserResult").get("result").getAsInt());
		UserInfo me = YuYaYuYinApi.getMySelfUserInfo();
		assertEquals("Ann", me.getNickName());
		// The game's numeric id comes back as a string.
		assertEquals("42", me.getThirdUserId());
		Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		assertEquals(VioceService.class.getName(), service.getComponent().getClassName());
		assertEquals(YuYaYuYinApi.getMyYuYaId(), service.getLongExtra("fenberixId", 0));
	}

	@Test
	public void createRoomAnswersTheNewRoom() {
		YuYaYuYinApi.createRoom("Hall", "", "chat", "2", "icon3", 9);
		JsonObject room = json("sendAddRoom").getAsJsonObject("roomInfo");
		assertEquals("Hall", room.get("name").getAsString());
		assertEquals("chat", room.get("roomSubject").getAsString());
		assertEquals("2", room.get("roomType").getAsString());
		// 50 and the server id "7" don't come from any argument of this call; the server id comes
		// from the earlier bind.
		assertEquals(50, room.get("maxMemberSize").getAsInt());
		assertEquals("7", room.get("serverId").getAsString());
		assertEquals(YuYaYuYinApi.getMyYuYaId(), room.get("ownerId").getAsLong());
		assertFalse(room.get("hasPasswd").getAsBoolean());
	}

	@Test
	public void editingTheNameAndSettingThePasswordChangeTheRoom() {
		// enterNewRoom leaves the player inside the room, so the edit and the password apply to
		// it.
		long id = enterNewRoom("Old Mill", "");
		YuYaYuYinApi.editChatRoom("New Mill", id);
		YuYaYuYinApi.setRoomParamReq("pw");
		go();
		YuYaYuYinApi.searchRooms("Mill");
		JsonArray rooms = json("sendSearchRoomsList").getAsJsonArray("rooms");
		// Room names differ from test to test, so only this room matches even though rooms from
		// other tests are still listed.
		assertEquals(1, rooms.size());
		assertEquals(id, rooms.get(0).getAsJsonObject().get("roomId").getAsLong());
		assertEquals("New Mill", rooms.get(0).getAsJsonObject().get("name").getAsString());
		assertTrue(rooms.get(0).getAsJsonObject().get("hasPasswd").getAsBoolean());
	}

	@Test
	public void listAndSearchRooms() {
		long lake = newRoom("Lake", "");
		long hill = newRoom("Hill", "");
		YuYaYuYinApi.queryRoomsList(1, 100, hill, 0);
		JsonArray rooms = json("sendRoomsList").getAsJsonArray("rooms");
		assertEquals(hill, rooms.get(0).getAsJsonObject().get("roomId").getAsLong()); // 情侣房在前
		// The raw JSON is searched with a trailing comma, so a room id of 12 cannot match inside
		// 123.
		assertTrue(rooms.toString().contains("\"roomId\":" + lake + ","));
		go();
		// A partial name is enough to find the room.
		YuYaYuYinApi.searchRooms("Lak");
		rooms = json("sendSearchRoomsList").getAsJsonArray("rooms");
		assertEquals(1, rooms.size());
		assertEquals(lake, rooms.get(0).getAsJsonObject().get("roomId").getAsLong());
	}

	@Test
	public void loginGivesTheRoomAndYourselfThenLogout() {
		long id = newRoom("Inn", "");
		YuYaYuYinApi.loginRoom("", id, 0);
		// The arguments are two JSON objects joined by ", ". Splitting once on ", {" separates the
		// player object from the room object; the split removes the room's opening brace, which
		// the next line adds back. This relies on the player object containing no ", {".
		String[] args = call("loginRoomOk").split(", \\{", 2);
		JsonObject self = JsonParser.parseString(args[0]).getAsJsonObject();
		JsonObject room = JsonParser.parseString("{" + args[1]).getAsJsonObject();
		assertEquals("Ann", self.get("nickname").getAsString());
		assertEquals(YuYaYuYinApi.getMyYuYaId(), self.get("fenberixId").getAsLong());
		assertEquals(0, room.get("result").getAsInt());
		assertEquals(id, room.get("roomId").getAsLong());
		assertEquals("Inn", room.get("roomName").getAsString());
		assertEquals(0, room.get("roomMode").getAsInt()); // 房主麦序
		// The user list printed on login holds the player as its first entry.
		JsonObject user = json("roomUserList").getAsJsonArray("userList").get(0).getAsJsonObject();
		assertEquals(YuYaYuYinApi.getMyYuYaId(), user.get("fenberixId").getAsLong());
		go();
		YuYaYuYinApi.logoutRoom();
		// logoutRoomResult's argument is the bare code, with no JSON around it.
		assertEquals("0", call("logoutRoomResult"));
	}

	@Test
	public void aWrongRoomPasswordFails() {
		long id = newRoom("Vault", "secret");
		YuYaYuYinApi.loginRoom("guess", id, 0);
		String room = call("loginRoomOk");
		// Passing room as the message makes a failure show the whole argument string.
		assertTrue(room, room.contains("\"result\":1,\"msg\":\"密码错误\""));
		none("roomUserList");
		// Without this go, call would return the failed loginRoomOk printed above.
		go();
		YuYaYuYinApi.loginRoom("secret", id, 0);
		assertTrue(call("loginRoomOk").contains("\"result\":0"));
	}

	@Test
	public void textComesBackToTheRoom() {
		enterNewRoom("Tea", "");
		// The echoed message comes back without the trailing CR LF.
		YuYaYuYinApi.sendTextToRoomUsers("你好\r\n", "e1");
		JsonObject msg = json("sendRoomTextToAll");
		assertEquals("你好", msg.get("message").getAsString());
		assertEquals("e1", msg.get("ext2").getAsString());
		assertEquals(0, msg.get("messageType").getAsInt());
		assertEquals("Ann", msg.get("nickname").getAsString());
		assertEquals(YuYaYuYinApi.getMyYuYaId(), msg.get("fenberixId").getAsLong());
	}

	@Test
	public void recordSendAndPlayAVoiceMessage() throws Exception {
		// Stopped in finally, so it ends even when an assertion fails.
		VendorServer server = VendorServer.start(Files.createTempDirectory("vendor").toFile());
		try {
			enterNewRoom("Echo", "");
			YuYaYuYinApi.startRecord();
			// Earlier recordings may still be in the folder, so the most recently modified file is
			// taken as this one.
			File[] files = new File(YuYaEnvironment.voice_path).listFiles();
			File recording = files[0];
			for (File f : files) {
				recording = f.lastModified() > recording.lastModified() ? f : recording;
			}
			byte[] voice = "#!AMR\n voice".getBytes("UTF-8"); // 麦克风录下的
			// The known bytes overwrite the recording so the downloaded copy can be compared byte
			// for byte.
			Files.write(recording.toPath(), voice);
			Thread.sleep(1200); // 录音服务按真实时间算时长, 至少 1 秒
			YuYaYuYinApi.stopRecord();
			JsonObject rec = json("notifyRecordVoiceFilePath");
			assertEquals(recording.getAbsolutePath(), rec.get("filePath").getAsString());
			long ms = rec.get("voiceDuration").getAsLong();
			// The duration is in milliseconds and covers at least the 1200 ms slept.
			assertTrue(ms >= 1200);

			go();
			YuYaYuYinApi.sendRecordVoice();
			JsonObject msg = json("sendRoomTextToAll");
			assertEquals(1, msg.get("messageType").getAsInt());
			// The room message gives the duration in rounded whole seconds; for example, 1450 ms
			// becomes 1.
			assertEquals(Math.round(ms / 1000.0), msg.get("voiceDuration").getAsLong());
			String url = msg.get("richUrl").getAsString();
			// The uploaded file must be an .amr whose name is hex digits and dashes.
			assertTrue(url, url.matches("http://files\\.vendor\\.example/[-0-9a-f]+\\.amr"));
			File heard = new File(RuntimeEnvironment.getApplication().getCacheDir(), "heard.amr");
			try (InputStream in = new URL(url).openStream()) {
				Files.write(heard.toPath(), in.readAllBytes());
			}
			assertArrayEquals(voice, Files.readAllBytes(heard.toPath()));

			MediaPlayer[] player = new MediaPlayer[1];
			// Every source reports 5000 ms of length and no preparation delay, so Robolectric's
			// player can start it at once.
			ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
			// Keeps the player that playAudio creates; the array lets the lambda write to it.
			ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = p);
			YuYaYuYinApi.playAudio(heard.getAbsolutePath());
			assertTrue(player[0].isPlaying());
			YuYaYuYinApi.stopAudio();
			assertFalse(player[0].isPlaying());
		} finally {
			server.stop();
		}
	}

	@Test
	public void sendingWithNothingRecordedShowsAToast() {
		YuYaYuYinApi.sendRecordVoice();
		// Robolectric records toasts, and the latest one's text is read here; no callback is
		// involved.
		assertEquals("找不到语音", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void instantVoiceOpensAndClosesYourSpeaking() {
		enterNewRoom("Talk", "");
		YuYaYuYinApi.openInstantVoice();
		// This response is printed with its own prefix rather than in the native form, so the raw
		// await is used.
		assertTrue(await("onOpenMixResp:").contains("\"result\":0"));
		// speakId is compared as JSON text: after opening, only the player is speaking.
		assertEquals("[" + YuYaYuYinApi.getMyYuYaId() + "]", json("roomSpeakListNotify").get("speakId").toString());
		go();
		YuYaYuYinApi.closeInstantVoice();
		assertEquals("[]", json("roomSpeakListNotify").get("speakId").toString());
	}

	@Test
	public void anchorOpensAndCloses() {
		long id = enterNewRoom("Stage", "");
		YuYaYuYinApi.openAnchor();
		JsonObject open = json("roomOpenAnchorResult");
		assertEquals(0, open.get("result").getAsInt());
		assertEquals(id, open.get("roomId").getAsLong());
		assertEquals(YuYaYuYinApi.getMyYuYaId(), open.get("userId").getAsLong());
		YuYaYuYinApi.closeAnchor();
		JsonObject close = json("roomCloseAnchorResult");
		assertEquals(0, close.get("result").getAsInt());
		assertEquals(id, close.get("roomId").getAsLong());
	}

	@Test
	public void micModeQueueGrabAndDisable() {
		enterNewRoom("Mic", "");
		long me = YuYaYuYinApi.getMyYuYaId();
		YuYaYuYinApi.changeRoomMod(2);
		assertEquals(2, json("changeRoomModeResult").get("roomMode").getAsInt());
		// The mode change prints both a JSON result and a notify whose argument is the bare mode
		// number.
		assertEquals("2", call("changeRoomModeNotify"));
		go();
		YuYaYuYinApi.putWheatReq();
		assertEquals(0, json("putWheatResult").get("result").getAsInt());
		JsonObject wheat = json("wheatListNotify");
		assertEquals(me, wheat.getAsJsonArray("wheatInfoList").get(0).getAsJsonObject().get("fenberixId").getAsLong());
		assertEquals(4, wheat.getAsJsonObject("wheatOper").get("operType").getAsInt()); // 排麦
		// After queuing, the current chair is the player.
		assertEquals(me, YuYaYuYinApi.getCurrentChairId());
		go();
		YuYaYuYinApi.putWheatReq(); // 已在麦序里
		assertEquals(1, json("putWheatResult").get("result").getAsInt());
		go();
		YuYaYuYinApi.changeRoomMod(1);
		assertEquals("1", call("changeRoomModeNotify"));
		// No go is needed before this, because no robWheatResult has been printed since mark.
		YuYaYuYinApi.robWheatReq();
		assertEquals(me, json("robWheatResult").get("fenberixId").getAsLong());
		go();
		YuYaYuYinApi.disableWheatReq(1);
		// Disabling prints a new list notify that carries the flag.
		assertEquals(1, json("wheatListNotify").get("disableWheat").getAsInt());
		go();
		YuYaYuYinApi.robWheatReq(); // 禁麦了
		assertEquals(1, json("robWheatResult").get("result").getAsInt());
	}

	@Test
	public void gagUngagSetRoleAndKick() {
		long id = enterNewRoom("Court", "");
		long me = YuYaYuYinApi.getMyYuYaId();
		YuYaYuYinApi.setUserGag(me);
		assertEquals(me, json("setUserGagOK").get("userId").getAsLong());
		call("setUserGagNotify");
		YuYaYuYinApi.sendTextToRoomUsers("hi", null); // 禁言了发不出去
		// none waits 100 ms of looper time and then checks that no such callback followed mark.
		none("sendRoomTextToAll");
		YuYaYuYinApi.cancelUserGag(me);
		assertEquals(me, json("cancelUserGagOk").get("userId").getAsLong());
		call("cancelUserGagNotify");
		YuYaYuYinApi.setUserRole(me, 2);
		JsonObject result = json("setRoleResult");
		assertEquals(2, result.get("role").getAsInt());
		assertEquals(43200, result.get("validity").getAsLong());
		JsonObject notify = json("setRoleNotify");
		assertEquals(id, notify.get("roomId").getAsLong());
		assertEquals(me, notify.get("userId").getAsLong());
		go();
		YuYaYuYinApi.setUserGag(999); // 不是成员
		none("setUserGagOK");
		// Kicking the player out makes the player's own client print beKickOutRoom.
		YuYaYuYinApi.kickUser(me);
		call("beKickOutRoom");
		go();
		YuYaYuYinApi.logoutRoom();
		assertEquals("1", call("logoutRoomResult")); // 已不在房间里
	}

	@Test
	public void videoViewsAndAvType() {
		// The running game activity is used so the video views can be found in its layout.
		GameActivity game = GameActivity.getGameActivity();
		YuYaYuYinApi.setCurRoomType(2);
		// The video calls post their view changes to the main thread, so each is followed by an
		// idle before the check.
		shadowOf(Looper.getMainLooper()).idle();
		TextView noVideo = find(game.getContentViewFrameLayout());
		assertEquals("暂无接收到视频数据", noVideo.getText().toString());
		YuYaYuYinApi.showVideo();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, noVideo.getVisibility());
		YuYaYuYinApi.hideVideo();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, noVideo.getVisibility());
		YuYaYuYinApi.onMaxVideoView();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
		YuYaYuYinApi.onMinVideoView();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, game.getRequestedOrientation());
		YuYaYuYinApi.resetAvType(1); // 收视频收音频
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.VISIBLE, noVideo.getVisibility());
		YuYaYuYinApi.resetAvType(2); // 只收音频
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, noVideo.getVisibility());
		YuYaYuYinApi.removeVideo();
		shadowOf(Looper.getMainLooper()).idle();
		// Nothing is asserted here; the call only has to run without throwing once the views are
		// gone.
		YuYaYuYinApi.setAvType(10); // 视频视图已删掉
	}

	@Test
	public void teamLoginAndLogout() {
		YuYaYuYinApi.loginTeamRoom("pw", 5);
		JsonObject login = json("loginTeamRoomResult");
		assertEquals(0, login.get("result").getAsInt());
		assertEquals(243, login.get("teamId").getAsLong());
		JsonObject member = json("teamRoomUserListNotify").getAsJsonArray("teamUserMemberList").get(0).getAsJsonObject();
		assertEquals(YuYaYuYinApi.getMyYuYaId(), member.get("userId").getAsLong());
		// Logging out reports the same team id that login returned.
		YuYaYuYinApi.logoutTeamRoom();
		JsonObject logout = json("logoutTeamRoomResult");
		assertEquals(0, logout.get("result").getAsInt());
		assertEquals(243, logout.get("teamId").getAsLong());
		assertEquals(YuYaYuYinApi.getMyYuYaId(), logout.get("userId").getAsLong());
	}

	@Test
	public void teamTextAndAppointOwner() {
		YuYaYuYinApi.loginTeamRoom("pw", 5);
		call("loginTeamRoomResult");
		YuYaYuYinApi.sendTeamRoomTextToAll("集合");
		// Team text comes back in a teamRoomTextNotify, with the text in data.
		JsonObject text = json("teamRoomTextNotify");
		assertEquals("集合", text.get("data").getAsString());
		assertEquals(YuYaYuYinApi.getMyYuYaId(), text.get("userId").getAsLong());
		YuYaYuYinApi.teamAppointOwner(YuYaYuYinApi.getMyYuYaId());
		JsonObject appoint = json("teamAppointOwnerResult");
		assertEquals(0, appoint.get("result").getAsInt());
		assertEquals(YuYaYuYinApi.getMyYuYaId(), appoint.get("appointId").getAsLong());
	}

	@Test
	public void teamGagAndUngag() {
		long me = YuYaYuYinApi.getMyYuYaId();
		YuYaYuYinApi.loginTeamRoom("pw", 5);
		call("loginTeamRoomResult");
		YuYaYuYinApi.teamRoomGag(me);
		// Gagging prints both a result and a notify, each naming the gagged id.
		assertEquals(me, json("teamRoomGagResult").get("gagId").getAsLong());
		assertEquals(me, json("teamRoomGagNotify").get("gagId").getAsLong());
		YuYaYuYinApi.sendTeamRoomTextToAll("hi"); // 禁言了发不出去
		none("teamRoomTextNotify");
		YuYaYuYinApi.teamRoomGagCancel(me);
		JsonObject cancel = json("teamRoomGagCancelResult");
		assertEquals(0, cancel.get("result").getAsInt());
		assertEquals(me, cancel.get("ungagId").getAsLong());
	}

	// ---- helpers ----

	private long newRoom(String name, String password) {
		// go runs before and after the create, so the id is read from this create's reply and the
		// caller starts past it.
		go();
		YuYaYuYinApi.createRoom(name, password, "s", "2", "", 0);
		long id = json("sendAddRoom").getAsJsonObject("roomInfo").get("roomId").getAsLong();
		go();
		return id;
	}

	private long enterNewRoom(String name, String password) {
		// Logs in with the same password the room was made with, and waits until the login reply
		// prints.
		long id = newRoom(name, password);
		YuYaYuYinApi.loginRoom(password, id, 0);
		call("loginRoomOk");
		go();
		return id;
	}

	/** 从这里起看打印 */
	private void go() {
		// Later reads skip everything printed so far.
		mark = seen.length();
	}

	/** 等到 mark 之后以 prefix 开头的第一行 */
	private String await(String prefix) {
		// Each of up to 500 rounds idles the main looper so posted callbacks print, scans the
		// lines after mark, then sleeps 10 ms, which is about five seconds in all. On timeout it
		// fails and shows everything printed since mark.
		for (int i = 0; i < 500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			for (String line : seen.substring(mark).split("\n")) {
				if (line.startsWith(prefix)) {
					return line;
				}
			}
			sleep(10);
		}
		fail("no line " + prefix + " in:\n" + seen.substring(mark));
		return null;
	}

	/** native 回调 method 的参数 */
	private String call(String method) {
		String line = await("native YuYaYuYinApi." + method + "(");
		// Takes the text between the first '(' and the last character. For example, "native
		// YuYaYuYinApi.logoutRoomResult(0)" gives "0". This relies on the line ending with ')'.
		return line.substring(line.indexOf('(') + 1, line.length() - 1);
	}

	private JsonObject json(String method) {
		// Only for callbacks whose whole argument is one JSON object.
		return JsonParser.parseString(call(method)).getAsJsonObject();
	}

	/** mark 之后没有 method 回调 */
	private void none(String method) {
		// Advances the main looper 100 ms, so callbacks posted within that time have printed
		// before the check.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		assertFalse(seen.substring(mark).contains("native YuYaYuYinApi." + method + "("));
	}

	private static TextView find(View v) {
		// Searches the tree depth first, and a later match replaces an earlier one. A child's
		// match wins over its parent's, and a later child wins over an earlier one.
		TextView found = null;
		if (v instanceof TextView && ((TextView) v).getText().toString().startsWith("暂无")) {
			found = (TextView) v;
		}
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			TextView t = find(((ViewGroup) v).getChildAt(i));
			found = t != null ? t : found;
		}
		return found;
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			// Rethrows unchecked so that await needn't declare InterruptedException.
			throw new RuntimeException(e);
		}
	}
}
