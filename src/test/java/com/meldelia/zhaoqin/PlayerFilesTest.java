/*
 * Covers the player's local files as the game reaches them through Test's static calls. It tests
 * picking a head picture from the gallery, scaling and saving it, listing cached diy pictures and
 * voices, and recording and playing voice clips. start() marks external storage as mounted,
 * because the head and voice folders sit under the external cache dir. Results reach the game as
 * printed lines captured by the Printed rule, and error cases show up as toasts. Time-based steps
 * are driven by idling the main looper for a set number of milliseconds.
 */
package com.meldelia.zhaoqin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Rule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.meldelia.zhaoqin.aboluo.MainActivity;
import com.meldelia.zhaoqin.audiorecord.AudioRecordManager;

/**
 * 玩家文件: 头像图片, 缓存里的 diy 图片和语音, 语音片段的录制和播放.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerFilesTest {
	@Rule
	public final Printed printed = new Printed();

	// 系统图库 (media store): 每个图片 Uri 的 _data 都是 path
	public static class Gallery extends ContentProvider {
		/**
		 * Static because Robolectric creates the provider itself from the class. It must be
		 * assigned before the provider is set up.
		 */
		static String path;
		public boolean onCreate() { return true; }
		public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(columns);
			cursor.addRow(new Object[] { path });
			return cursor;
		}
		public String getType(Uri uri) { return null; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String where, String[] args) { return 0; }
		public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	}

	private static MainActivity start() {
		// Set before the activity is built so that startup already sees a mounted card.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void idle(int millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	// 游戏让玩家选一张图, 图库把它的 Uri 交回来
	private static void pickPicture(MainActivity activity, File picture) {
		Test.pickLocalPic(7);
		// The pick request is posted, so 200 ms of looper time lets the activity start the
		// chooser.
		idle(200);
		ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(9, pick.requestCode);
		Gallery.path = picture.getPath();
		Robolectric.setupContentProvider(Gallery.class, "media");
		shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
				new Intent().setData(Uri.parse("content://media/external/images/media/1")));
	}

	@org.junit.Test
	public void pickedPictureIsScaledSavedAndHandedToTheGame() throws Exception {
		MainActivity activity = start();
		File picture = new File(Environment.getExternalStorageDirectory(), "IMG_1.png");
		try (FileOutputStream out = new FileOutputStream(picture)) {
			// A 1280 by 960 landscape picture, so its width and height differ.
			Bitmap.createBitmap(1280, 960, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		pickPicture(activity, picture);
		File head = new File(activity.getExternalCacheDir(), "playerHead/head7.png");
		Bitmap saved = BitmapFactory.decodeFile(head.getPath());
		// Both sides come out at 640, so the picture is made square as well as reduced, not just
		// scaled by its ratio.
		assertEquals(640, saved.getWidth());
		assertEquals(640, saved.getHeight());
		assertTrue(printed.toString().contains("Cocos2dxGLSurfaceView.updateHead(" + head.getPath() + ")"));
	}

	@org.junit.Test
	public void pictureThatDoesNotDecodeIsRefused() throws Exception {
		MainActivity activity = start();
		// Must come before the decode. With Robolectric's default, any bytes would decode to a
		// bitmap and the refusal path would never run.
		ShadowBitmapFactory.setAllowInvalidImageData(false); // 像设备的解码器那样认不出就给 null
		File picture = new File(Environment.getExternalStorageDirectory(), "notes.jpg");
		Files.write(picture.toPath(), "not a picture".getBytes());
		pickPicture(activity, picture);
		assertEquals(activity.getText(R.string.imageisnotrightformedtips), ShadowToast.getTextOfLatestToast());
	}

	@org.junit.Test
	public void diyPicturesAndVoicesAreReportedToTheGame() throws Exception {
		MainActivity activity = start();
		String heads = Test.getHeadPath();
		String voices = Test.getVoicePath();
		assertEquals(activity.getExternalCacheDir().getAbsolutePath() + "/playerHead/", heads);
		assertEquals(activity.getExternalCacheDir().getAbsolutePath() + "/playerVoice/", voices);
		// Two diy_ names and one head file; only the diy_ files should be reported.
		for (String name : new String[] { "diy_12_345.png", "diy_12_346_hd.png", "head12.png" }) {
			new File(heads, name).createNewFile();
		}
		new File(voices, "diy_13_347.amr").createNewFile();
		// The second argument picks the folder: 0 for heads and 1 for voices. A name that is
		// missing from the chosen folder gives null.
		assertEquals(heads + "diy_12_345.png", Test.checkFileExist("diy_12_345.png", 0));
		assertEquals(voices + "diy_13_347.amr", Test.checkFileExist("diy_13_347.amr", 1));
		assertNull(Test.checkFileExist("diy_13_347.amr", 0));

		Test.TraversalAllFilesFromDir(heads);
		Test.TraversalAllFilesFromDir(voices);
		// A folder that does not exist must be scanned without output or error.
		Test.TraversalAllFilesFromDir(voices + "notYet/");
		// Runs the tasks that are already due on the looper before the output is read.
		idle(0);
		String out = printed.toString();
		// Each diy name is split on underscores: diy_12_345 gives 12 and 345. For diy_12_346_hd
		// the _hd suffix stays in the name but not in the number, and the extension is dropped.
		assertTrue(out.contains("native Test.safeFileInfo(12, diy_12_345, 345)"));
		assertTrue(out.contains("native Test.safeFileInfo(12, diy_12_346_hd, 346)"));
		assertTrue(out.contains("native Test.safeVoiceFileInfo(13, diy_13_347, 347)"));
		// Splitting on the prefix gives one more piece than there are matches, so 3 means exactly
		// three reports and head12.png was skipped.
		assertEquals(3, out.split("native Test.safe").length - 1);
	}

	@org.junit.Test
	public void voiceClipIsRecordedAndPlayedUntilItEnds() throws Exception {
		start();
		Test.startRec("7");
		Test.recording();
		// The recorder sits two private fields deep, in mr and then recorder, so reflection is
		// needed to reach its shadow state.
		MediaRecorder recorder = ReflectionHelpers.getField(ReflectionHelpers.getField(AudioRecordManager.getInstance(), "mr"), "recorder");
		// The clip path is the voice folder, plus the name passed to startRec, plus ".amr".
		String clip = Test.getVoicePath() + "7.amr";
		assertEquals(clip, shadowOf(recorder).getOutputPath());
		assertEquals(MediaRecorder.AudioSource.MIC, shadowOf(recorder).getAudioSource());
		assertEquals(MediaRecorder.OutputFormat.AMR_NB, shadowOf(recorder).getOutputFormat());
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
		Test.stopRec();
		// stopRec releases the recorder rather than only stopping it.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());

		// 替身设备的录音器不写文件: 这里放上录下的 2.6 秒
		Files.write(new File(clip).toPath(), "#!AMR\n".getBytes());
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2600, 0));
		// The duration comes back in whole seconds: 2600 ms gives 3.
		assertEquals(3, Test.getVoiceDuration(clip));
		MediaPlayer[] player = new MediaPlayer[1];
		// Captures the player that playVoiceWithFile creates, so its state can be read after
		// playback.
		ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = p);
		assertEquals(3, Test.playVoiceWithFile(clip));
		// 3000 ms is longer than the 2600 ms clip, so the completion callback fires.
		idle(3000);
		assertTrue(printed.toString().endsWith("Cocos2dxGLSurfaceView.notifyYuyinPlayEnd()\n"));
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player[0]).getState()); // 播完就释放

		// 停下的片段不再通知游戏
		assertEquals(3, Test.playVoiceWithFile(clip));
		// Stopping right after starting must suppress the end notice, even after the clip length
		// has passed.
		Test.stopPlayVoice();
		idle(3000);
		// One occurrence splits into two pieces, so only the first play's notice was printed.
		assertEquals(2, printed.toString().split("notifyYuyinPlayEnd").length);
	}

	@org.junit.Test
	public void recordingFaultsAreToldToThePlayer() throws Exception {
		MainActivity activity = start();
		// Starting again with the same name while a recording is running must show a toast and
		// keep the partial file.
		Test.startRec("8");
		File clip = new File(Test.getVoicePath() + "8.amr");
		Files.write(clip.toPath(), "#!AMR\n".getBytes()); // 已录下的部分
		Test.startRec("8");
		idle(0);
		assertEquals("正在录音", ShadowToast.getTextOfLatestToast());
		assertTrue(clip.exists());

		// 录音计时用的是墙上时钟 (应用的类不受 Robolectric 的时钟管): 把开始时刻拨回 21 秒前
		AudioRecordManager manager = AudioRecordManager.getInstance();
		// Moving startRecTime back 21 seconds makes the next recording() call see a clip that is
		// over its length limit.
		ReflectionHelpers.setField(manager, "startRecTime", ReflectionHelpers.<Long>getField(manager, "startRecTime") - 21000);
		Test.recording();
		idle(0);
		assertEquals(activity.getText(R.string.rectoolong), ShadowToast.getTextOfLatestToast());
	}
}
