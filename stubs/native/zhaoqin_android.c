/*
 * Stand-in for the game's native library libZhaoQin_Android.so (the cocos2d-x C++ game).
 * It defines every native method of com.meldelia.zhaoqin.Test, .map.ZhaoqinMapView and
 * .yunya.YuYaYuYinApi. Each prints one line "native <Class>.<method>(<args>)" through
 * System.out.println and returns 0, false or "".
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

/* 格式化一行，交给 System.out.println */
static void say(JNIEnv *env, const char *fmt, ...)
{
	va_list ap, ap2;
	va_start(ap, fmt);
	va_copy(ap2, ap);
	int n = vsnprintf(NULL, 0, fmt, ap);
	char *line = malloc(n + 1);
	vsnprintf(line, n + 1, fmt, ap2);
	va_end(ap2);
	va_end(ap);

	jclass system = (*env)->FindClass(env, "java/lang/System");
	jobject out = (*env)->GetStaticObjectField(env, system,
		(*env)->GetStaticFieldID(env, system, "out", "Ljava/io/PrintStream;"));
	jmethodID println = (*env)->GetMethodID(env, (*env)->GetObjectClass(env, out),
		"println", "(Ljava/lang/String;)V");
	(*env)->CallVoidMethod(env, out, println, (*env)->NewStringUTF(env, line));
	free(line);
}

/* Java 字符串的文字，null 时为 "null"；用完 free */
static char *text(JNIEnv *env, jstring s)
{
	if (s == NULL)
		return strdup("null");
	const char *chars = (*env)->GetStringUTFChars(env, s, NULL);
	char *copy = strdup(chars);
	(*env)->ReleaseStringUTFChars(env, s, chars);
	return copy;
}

/* 只带一个字符串参数的方法 */
static void sayText(JNIEnv *env, const char *method, jstring data)
{
	char *s = text(env, data);
	say(env, "native %s(%s)", method, s);
	free(s);
}

/* ---- com.meldelia.zhaoqin.Test ---- */

JNIEXPORT void JNICALL Java_com_meldelia_zhaoqin_Test_notifyShareSuccess(JNIEnv *env, jclass cls)
{
	say(env, "native Test.notifyShareSuccess()");
}

JNIEXPORT jboolean JNICALL Java_com_meldelia_zhaoqin_Test_changeAccount(JNIEnv *env, jclass cls)
{
	say(env, "native Test.changeAccount()");
	return JNI_FALSE;
}

JNIEXPORT jint JNICALL Java_com_meldelia_zhaoqin_Test_getLoginStatus(JNIEnv *env, jclass cls)
{
	say(env, "native Test.getLoginStatus()");
	return 0;
}

static void fileInfo(JNIEnv *env, const char *method, jint playerId, jstring info, jstring timeStamp)
{
	char *i = text(env, info), *t = text(env, timeStamp);
	say(env, "native Test.%s(%d, %s, %s)", method, (int) playerId, i, t);
	free(i);
	free(t);
}

JNIEXPORT void JNICALL Java_com_meldelia_zhaoqin_Test_safeFileInfo(JNIEnv *env, jclass cls,
	jint playerId, jstring playerInfo, jstring timeStamp)
{
	fileInfo(env, "safeFileInfo", playerId, playerInfo, timeStamp);
}

JNIEXPORT void JNICALL Java_com_meldelia_zhaoqin_Test_safeVoiceFileInfo(JNIEnv *env, jclass cls,
	jint playerId, jstring voiceInfo, jstring timeStamp)
{
	fileInfo(env, "safeVoiceFileInfo", playerId, voiceInfo, timeStamp);
}

JNIEXPORT jstring JNICALL Java_com_meldelia_zhaoqin_Test_getGameDataByType(JNIEnv *env, jclass cls, jint type)
{
	say(env, "native Test.getGameDataByType(%d)", (int) type);
	return (*env)->NewStringUTF(env, "");
}

/* ---- com.meldelia.zhaoqin.map.ZhaoqinMapView ---- */

JNIEXPORT void JNICALL Java_com_meldelia_zhaoqin_map_ZhaoqinMapView_statusNotify(JNIEnv *env, jclass cls, jint notifyCode)
{
	say(env, "native ZhaoqinMapView.statusNotify(%d)", (int) notifyCode);
}

JNIEXPORT void JNICALL Java_com_meldelia_zhaoqin_map_ZhaoqinMapView_geoToPixelCallback(JNIEnv *env, jclass cls,
	jint x, jint y, jint userdata, jint callback)
{
	say(env, "native ZhaoqinMapView.geoToPixelCallback(%d, %d, %d, %d)", (int) x, (int) y, (int) userdata, (int) callback);
}

JNIEXPORT jboolean JNICALL Java_com_meldelia_zhaoqin_map_ZhaoqinMapView_getMapTouchSwallow(JNIEnv *env, jclass cls)
{
	say(env, "native ZhaoqinMapView.getMapTouchSwallow()");
	return JNI_FALSE;
}

/* ---- com.meldelia.zhaoqin.yunya.YuYaYuYinApi ---- */

#define YUYA(name) Java_com_meldelia_zhaoqin_yunya_YuYaYuYinApi_##name

/* static native void name(String data) */
#define YUYA_TEXT(name) \
	JNIEXPORT void JNICALL YUYA(name)(JNIEnv *env, jclass cls, jstring data) \
	{ \
		sayText(env, "YuYaYuYinApi." #name, data); \
	}

/* static native void name() */
#define YUYA_NONE(symbol, name) \
	JNIEXPORT void JNICALL YUYA(symbol)(JNIEnv *env, jclass cls) \
	{ \
		say(env, "native YuYaYuYinApi." #name "()"); \
	}

YUYA_TEXT(notifyRecordVoiceFilePath)
YUYA_TEXT(logoutTeamRoomResult)
YUYA_TEXT(loginTeamRoomResult)
YUYA_TEXT(sendSearchRoomsList)
YUYA_TEXT(wheatListNotify)
YUYA_TEXT(changeRoomModeResult)
YUYA_TEXT(putWheatResult)
YUYA_TEXT(robWheatResult)
YUYA_TEXT(teamRoomGagCancelResult)
YUYA_TEXT(teamRoomGagResult)
YUYA_TEXT(teamAppointOwnerResult)
YUYA_TEXT(teamAppointNotify)
YUYA_TEXT(teamRoomTextNotify)
YUYA_TEXT(teamRoomUserListNotify)
YUYA_TEXT(peopleTeamLogoutNotify)
YUYA_TEXT(roomSpeakListNotify)
YUYA_TEXT(peopleLoginTeamRoom)
YUYA_TEXT(teamRoomGagNotify)
YUYA_TEXT(setUserGagOK)
YUYA_TEXT(cancelUserGagOk)
YUYA_TEXT(peopleLoginInRoom)
YUYA_TEXT(peopleLogoutRoom)
YUYA_TEXT(roomUserList)
YUYA_TEXT(offlineNotify)
YUYA_TEXT(bindUserResult)
YUYA_TEXT(roomOpenAnchorResult)
YUYA_TEXT(roomCloseAnchorResult)
YUYA_TEXT(setRoleResult)
YUYA_TEXT(setRoleNotify)
YUYA_TEXT(sendAddRoom)
YUYA_TEXT(sendRoomsList)
YUYA_TEXT(sendRoomTextToAll)

/* changeRoomModeNotify is overloaded, so both take the long JNI names */
YUYA_NONE(changeRoomModeNotify__, changeRoomModeNotify)
YUYA_NONE(setUserGagNotify, setUserGagNotify)
YUYA_NONE(cancelUserGagNotify, cancelUserGagNotify)
YUYA_NONE(beKickOutRoom, beKickOutRoom)

JNIEXPORT void JNICALL YUYA(changeRoomModeNotify__J)(JNIEnv *env, jclass cls, jlong roomType)
{
	say(env, "native YuYaYuYinApi.changeRoomModeNotify(%lld)", (long long) roomType);
}

JNIEXPORT void JNICALL YUYA(loginRoomOk)(JNIEnv *env, jclass cls, jstring userInfo, jstring roomInfo)
{
	char *u = text(env, userInfo), *r = text(env, roomInfo);
	say(env, "native YuYaYuYinApi.loginRoomOk(%s, %s)", u, r);
	free(u);
	free(r);
}

JNIEXPORT void JNICALL YUYA(logoutRoomResult)(JNIEnv *env, jclass cls, jint result)
{
	say(env, "native YuYaYuYinApi.logoutRoomResult(%d)", (int) result);
}
