/*
 * Forwards room, chat, voice and video, seat-queue and team calls to an SDK object that is built
 * at run time from a separately loaded dex jar, so this code never links against that SDK's types.
 * getFenberixLiveSdk creates that object lazily under a static lock and caches it in an instance
 * field, and the constructor then swaps the cached object for whatever its getInstance method
 * returns. Each wrapper method fetches the cached object, looks up the target method by name and
 * exact parameter types on its runtime class, and invokes it. On any exception a wrapper logs the
 * message and returns a fixed fallback value instead of throwing. The most recently constructed
 * wrapper is published through a static field until onDestroy clears it.
 */
package com.fenberix.room.sdk.interfaces.logic;

import android.content.Context;
import android.os.Handler;
import android.view.Surface;

import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.fenberix.room.sdk.interfaces.dynamicload.utils.JarUtils;
import com.fenberix.room.sdk.interfaces.util.StringUtils;

import dalvik.system.DexClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * FenberixRoomSdk 云娃房间poc逻辑说明: 主要是采用反射机制,动态从dex中获取YunvaLiveSdk对象并初始化
 * 该对象中提供的接口主要用于显示房间、登陆和退出房间、发送/接收文字信息、音视频聊天等功能。
 */
public class FenberixRoomSdk{
	/**
	 * Used as the log tag by every Log.e call below, so all load and invoke failures from this
	 * class can be filtered together.
	 */
	private final String TAG = "FenberixRoomSdk";
	/**
	 * Set to this at the end of the constructor, even when loading failed, and reset to null by
	 * onDestroy. Constructing a second object replaces the first as the published instance.
	 */
	private static FenberixRoomSdk mInstance = null;
	/**
	 * A zero-length array serves only as a shared lock object. Because it is static, loading is
	 * serialized across all FenberixRoomSdk objects.
	 */
	private static final byte[] syncKey = new byte[0];
	/**
	 * Holds the reflected SDK object. getFenberixLiveSdk first stores a freshly built instance
	 * here, and the constructor then overwrites it with the result of that instance's getInstance
	 * method. While it is null, the next wrapper call retries the dex load. The field belongs to
	 * each object, whereas the lock that guards it is static.
	 */
	private Object fenberixLiveSdk = null;
	/**
	 * Kept only so it can be handed back to getFenberixLiveSdk on each call. It has an effect only
	 * when the cached SDK is null and a fresh load is attempted.
	 */
	private Context context;
	/**
	 * Passed to the loaded constructor as its first Handler argument, which getFenberixLiveSdk
	 * names mainHandler.
	 */
	private Handler handler;
	/**
	 * Passed as the second Handler argument, so the loaded class must declare its two Handler
	 * parameters in this same order.
	 */
	private Handler teamHandler;
	private String appId;
	/**
	 * Width and height go to the loaded constructor as the two int parameters, width first.
	 * Swapping them would still match the signature.
	 */
	private int screenWidth;
	private int screenHeight;
	private boolean isTest;

	/**
	 * Reassigned on each load attempt that reaches JarUtils. Only getFenberixLiveSdk uses it, but
	 * holding the reference keeps the loader reachable for as long as this object lives.
	 */
	private DexClassLoader dexClassLoader;

	/**
	 * Stores every argument so later calls to getFenberixLiveSdk can rebuild the SDK if the first
	 * load failed.
	 */
	public FenberixRoomSdk(Context context, Handler handler,Handler teamHandler,
			String appId, int screenWidth, int screenHeight, boolean isTest) {
		this.context = context;
		this.handler = handler;
		this.teamHandler = teamHandler;
		this.appId = appId;
		this.screenWidth = screenWidth;
		this.screenHeight = screenHeight;
		this.isTest = isTest;
		try {
			// The first call loads the dex and stores the new object in the fenberixLiveSdk field as
			// a side effect.
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// getDeclaredMethod looks only at the runtime class itself, so getInstance must be
			// declared there rather than inherited. If the load returned null, getClass throws a
			// NullPointerException, which the catch below absorbs.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getInstance");
			// invoke passes the new object as the receiver, which is ignored if getInstance is
			// static. The returned value, even null, replaces the cached object. A null result
			// means the next wrapper call reloads the dex and builds a fresh object.
			this.fenberixLiveSdk = method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			// When this runs, the field keeps whatever getFenberixLiveSdk stored: the newly
			// constructed object if only the getInstance step failed, or null if the load itself
			// failed.
			Log.e(TAG,
					"dynamic load getInstance failure.exception:"
							+ e.getMessage());
		}
		// Published even when loading failed, so getInstance can hand out an object whose wrappers
		// retry the load on first use.
		mInstance = this;
	}

	public static FenberixRoomSdk getInstance() {
		// Returns null before any object has been constructed and again after onDestroy, so
		// callers must check for null before using the result.
		return mInstance;
	}

	/**
	 * Destroy
	 */
	public void onDestroy() {
		// Reaching the SDK through getFenberixLiveSdk means a destroy call made before any successful
		// load triggers a load first, then destroys it.
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Looked up with an empty parameter list. A failure here is only logged, and the
			// wrapper's own cleanup below still runs.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"onDestroy");
			method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load onDestroy failure.exception:"
							+ e.getMessage());
		}
		// Only context and the static instance are cleared. The cached fenberixLiveSdk field keeps
		// its reference, so calling a wrapper on this same object afterwards still reaches the
		// same SDK object.
		this.context = null;
		// Because context is now null, any dex load triggered later through this object passes a
		// null Context to JarUtils and to the loaded constructor.
		mInstance = null;
	}
	
	/**
     * D1U0 (获取视频宽度) 
     */
	public int getVideoWidth() {
		try {
			// The common wrapper pattern starts here: fetch or lazily build the SDK, resolve the
			// method by name, invoke it. Method objects are looked up again on every call and are
			// never cached.
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getVideoWidth");
			// invoke returns a boxed value. Casting to Integer and unboxing to int throws
			// NullPointerException if the target returns null, and ClassCastException if it
			// returns another type. Both exceptions fall through to the constant below.
			return (Integer) method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load getVideoWidth failure.exception:"
							+ e.getMessage());
		}
		// The fallback is used whenever the SDK is unavailable or the call fails, so callers
		// cannot tell a real width from the default.
		return RoomSdkConstants.videoWidth;
	}

	/**
     * D2U0 (获取视频的高) 
     */
	public int getVideoHeight() {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getVideoHeight");
			// Same unboxing as getVideoWidth. A null or non-Integer result from the target ends in
			// the height constant below.
			return (Integer) method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load getVideoHeight failure.exception:"
							+ e.getMessage());
		}
		// The fallback constant is used under its declared name. It also covers the case where the
		// dex could not be loaded at all.
		return RoomSdkConstants.videoHeigth;
	}

	

	/**
     * P1U1 (注册接口) 
     */
	public void register() {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The lookup uses an empty signature, so only a no-argument register declared directly
			// on the SDK class matches. An overload that takes parameters is not selected.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"register");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load register failure.exception:"
							+ e.getMessage());
		}
	}

	/**
	 * P1U1 (登陆接口) login
	 * 
	 * @param fenberixId
	 * @param token
	 */
	public void login(Long fenberixId, String token) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The parameter types are the boxed Long and String, so the target must declare
			// login(Long, String). A target declaring a primitive long would not match, and
			// NoSuchMethodException would be logged instead.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod("login",
					new Class[] { Long.class, String.class });
			// A null fenberixId is forwarded as null because the declared parameter type is a
			// reference type.
			method.invoke(fenberixLiveSdk, fenberixId, token);
		} catch (Exception e) {
			// If the target's own login throws, invoke wraps the exception in
			// InvocationTargetException. The message logged here is the wrapper's, and the
			// original exception is only reachable as its cause.
			Log.e(TAG,
					"dynamic load login failure.exception:" + e.getMessage());
		}
	}

	/**
	 * P3U1 (第三方绑定接口) binding
	 * 
	 * @param token
	 */
	public void binding(String token) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single String parameter. A null token reaches the target unchanged, and any check
			// on it happens inside the SDK.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"binding", new Class[] { String.class });
			method.invoke(fenberixLiveSdk, token);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load binding failure.exception:" + e.getMessage());
		}
	}

	/**
	 * 
	 * @param fenberixId
	 * @param token
	 * @param thirdId
	 * @param thirdUserName
	 */
	public void thirdAuth(Long fenberixId, String token, String thirdId,
			String thirdUserName) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A four-argument lookup in the order Long, String, String, String. The invoke
			// arguments must follow the same order, because reflection matches by position and not
			// by name.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"thirdAuth",
					new Class[] { Long.class, String.class, String.class,
							String.class });
			method.invoke(fenberixLiveSdk, fenberixId, token, thirdId, thirdUserName);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load thirdAuth failure.exception:"
							+ e.getMessage());
		}
	}

	/**
	 * U1F1 (进入房间接口) loginRoom
	 * 
	 * @param roomId
	 */
	public void loginRoom(Long roomId) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The Class array tells the target's overloads apart. This one selects the single-Long
			// loginRoom, and the next method selects the Long plus String variant.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"loginRoom", new Class[] { Long.class });
			method.invoke(fenberixLiveSdk, roomId);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load loginRoom failure.exception:"
							+ e.getMessage());
		}
	}

	/**
	 * U1F1 (进入房间接口) loginRoom
	 * 
	 * @param roomId
	 * @param password
	 */
	public void loginRoom(Long roomId, String password) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Selects the two-argument loginRoom. A null password still matches, because invoke
			// accepts null for reference parameters.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"loginRoom", new Class[] { Long.class, String.class });
			method.invoke(fenberixLiveSdk, roomId, password);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load loginRoom failure.exception:"
							+ e.getMessage());
		}
	}

	/**
     * U2F2 (退出房间接口) logoutRoom
     */
	public void logoutRoom() {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Leaving a room goes through the same lazy load. Calling this before any successful
			// load therefore first tries to build the SDK.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"logoutRoom");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load logoutRoom failure.exception:"
							+ e.getMessage());
		}
	}

	/**
	 * S1U3F3 (发送文字接口) sendText
	 * 
	 * @param toFenberixId
	 * @param data
	 * @param act
	 * @param ext2
	 */
	public void sendText(Long toFenberixId, byte[] data, byte act, byte[] ext2) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// act is matched as primitive byte.class, while data and ext2 are byte arrays. invoke
			// boxes act to Byte, and reflection unboxes it again to fit the primitive parameter.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"sendText", new Class[] { Long.class, byte[].class,
							byte.class, byte[].class });
			method.invoke(fenberixLiveSdk, toFenberixId, data, act, ext2);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load sendText failure.exception:"
					+ e.getMessage());
		}
	}
	
	public void getRoomUserNumber(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Despite its name, this wrapper is void. The target is invoked for its effect, and
			// any value it produces is dropped.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getRoomUserNumber");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getRoomUserNumber failure.exception:"
					+ e.getMessage());
		}
	}
	
	public void resetAvType(byte avtype){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The parameter type is byte.class. Declaring Byte.class here would target a different
			// overload or find none.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"resetAvType",new Class[] { byte.class});
			method.invoke(fenberixLiveSdk,avtype);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load resetAvType failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
     * U2F2 (设置视频上传NativeWindow)
     */
	public void setNativeSurface(Surface surface, int width, int height, int format){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A Surface followed by three ints. width, height and format are forwarded in that
			// order, and no range checks are made here.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setNativeSurface",new Class[] {Surface.class , int.class , int.class , int.class});
			method.invoke(fenberixLiveSdk, surface , width , height , format);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setNativeSurface failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
     * U2F2 (设置视频上传NativeWindow1)
     */
	public void setNativeSurface1(Surface surface, int width, int height, int format){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The parameter list is the same as setNativeSurface, but the target name differs, so
			// the two wrappers reach separate methods on the SDK.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setNativeSurface1",new Class[] {Surface.class , int.class , int.class , int.class});
			method.invoke(fenberixLiveSdk, surface , width , height , format);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setNativeSurface1 failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
     * 获取播放列表
     */
	public void getPlayListReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// In these void wrappers, a missing method and an exception thrown inside the target
			// both end in the same single log line, so the two cannot be told apart from here.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getPlayListReq");
			method.invoke(fenberixLiveSdk);
			
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getUserBalance failure.exception:"
					+ e.getMessage());
		}
	}

	/**
	 * VM (发送语音) sendVoiceMessage
	 * 
	 * @param toFenberixId 接收者云娃id
	 * @param filePath		录音文件路径
	 * @param voiceDuration	录音时长
	 * @param act
	 * @param ext2			用户自定义扩展字段
	 * @param fileTimeOut	录音过期时间
	 */
	public void sendVoiceMessage(Long toFenberixId, String filePath,long voiceDuration,byte act,byte[] ext2,String fileTimeOut) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The signature mixes boxed and primitive types: toFenberixId is Long.class,
			// voiceDuration is long.class and act is byte.class. The target must declare exactly
			// this mix.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"sendVoiceMessage", new Class[] { Long.class, String.class,long.class,byte.class,byte[].class,
							String.class });
			// The six arguments follow the order of the Class array above. A voiceDuration given
			// in one unit and read by the target in another would not be detected here.
			method.invoke(fenberixLiveSdk, toFenberixId, filePath,voiceDuration,act,ext2,fileTimeOut);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load sendVoiceMessage failure.exception:"
					+ e.getMessage());
		}
	}
	
	public Long getCurrentChairId(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The result is cast to Long without unboxing, so a null from the target is returned
			// to the caller as null. Only an exception yields the 0L below.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getCurrentChairId");
			return (Long)method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getCurrentChairId failure.exception:"
					+ e.getMessage());
		}
		// 0L is returned for any failure, including a dex that never loaded.
		return 0L;
	}
	
	/**
	 * VM (设置是否在开启语音时停止其他音频播放) setHasOtherAudioPlaying
	 * 
	 * @param isOtherAudioPlaying 是否有其他音频在播放
	 */
	public void setHasOtherAudioPlaying(boolean isOtherAudioPlaying){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The primitive boolean.class matches the target parameter. invoke receives the value
			// autoboxed and unboxes it again for the call.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setHasOtherAudioPlaying", new Class[] { boolean.class });
			method.invoke(fenberixLiveSdk, isOtherAudioPlaying);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setHasOtherAudioPlaying failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * VM (设置息屏时是否关闭语音视频) setScreenOffCloseAudioVideo
	 * 
	 * @param isScreenOffCloseAudioVideo 是否息屏时关闭音视频
	 */
	public void setScreenOffCloseAudioVideo(boolean isScreenOffCloseAudioVideo){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The same single-boolean pattern as setHasOtherAudioPlaying. A true or false value is
			// forwarded without interpretation.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setScreenOffCloseAudioVideo", new Class[] { boolean.class });
			method.invoke(fenberixLiveSdk, isScreenOffCloseAudioVideo);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setScreenOffCloseAudioVideo failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * VM (获得语音视频下载地址)
	 */
	public String getDownloadServer(){
		// Starts as null, so a failed lookup or invoke leaves it null for the fallback check
		// below.
		String url = null;
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getDownloadServer");
			// A non-String result from the target causes ClassCastException, which leaves url null
			// and sends control to the fallback.
			url = (String) method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getDownloadServer failure.exception:"
					+ e.getMessage());
		}
		
		// Runs after the try block, so the server from SystemConfigFactory replaces the SDK's
		// answer whenever StringUtils.isEmpty is true for it, whether the reflected call failed or
		// returned nothing usable.
		if(StringUtils.isEmpty(url)){
			url = SystemConfigFactory.getInstance().getDownloadServer();
		}
		
		return url;
	}

	/**
	 * VM 设置 直播间消息链表最大值
	 * @param dataSize
	 */
	public void setMessageMaxSize(int dataSize){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// dataSize is passed as a primitive int with no bounds check here, so zero or a
			// negative size reaches the target as given.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setMessageMaxSize", new Class[] { int.class });
			 method1.invoke(fenberixLiveSdk,dataSize);
			
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setMessageMaxSize failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * VM 设置 发送消息的最小时间差
	 * @param messageSendTime
	 */
	public void setMinSendMessageFrequencyTime(long messageSendTime){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// long.class matches a primitive long parameter. The time value is forwarded without
			// any unit conversion.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setMinSendMessageFrequencyTime", new Class[] { long.class });
			 method1.invoke(fenberixLiveSdk,messageSendTime);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setMinSendMessageFrequencyTime failure.exception:"
					+ e.getMessage());
		}
	}
	
	public void getNoVedioPic(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A void wrapper: the target result, if any, is discarded, and only failures leave a
			// trace in the log.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getNoVedioPic");
			 method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getNoVedioPic failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 获得相应房间的麦序信息
	 */
	public void getChairInfo(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument request to the SDK. Before any successful load, this call triggers the
			// load first.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getChairInfo");
			 method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getChairInfo failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * VM 设置自定义用户名
	 * @param userName
	 */
	public boolean setThirdUserName(String userName){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The Boolean result is unboxed to boolean. A null return from the target makes
			// unboxing throw, which lands in the catch and yields false.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setThirdUserName", new Class[] { String.class });
			 return (Boolean) method1.invoke(fenberixLiveSdk, userName);
			 
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setUserMatReq failure.exception:"
					+ e.getMessage());
		}
		// false covers both a refused name and any reflection or load failure, so callers cannot
		// distinguish the two.
		return false;
	}
	
	public boolean setThirdUserName(String userName,boolean isEffectiveImmediately){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Resolves the two-argument overload by its String plus primitive boolean signature,
			// separate from the single-String version above.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setThirdUserName", new Class[] { String.class , boolean.class});
			 return (Boolean) method1.invoke(fenberixLiveSdk, userName , isEffectiveImmediately);
			 
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setThirdUserName failure.exception:"
					+ e.getMessage());
		}
		return false;
	}
	
	/**
	 * VM 获得用户的身份数据
	 * @param isReGet
	 * @return
	 */
	public String getRoleListData(boolean isReGet){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getRoleListData", new Class[] { boolean.class });
			 // The target's String is returned as is and may be null. Because null is also the
			 // failure result below, a null can mean either an empty answer or a failed call.
			 return (String) method1.invoke(fenberixLiveSdk, isReGet );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getRoleListData failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		return null;
	}
	
	/**
	 * VM 获得权限列表
	 * @param isReGet
	 * @return
	 */
	public String getPowerListsData(boolean isReGet){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getPowerListsData", new Class[] { boolean.class });
			 // Shares the shape of getRoleListData. isReGet is forwarded as a primitive boolean,
			 // and null signals either failure or an absent list.
			 return (String) method1.invoke(fenberixLiveSdk, isReGet );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getPowerListsData failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		return null;
	}
	
	/**
	 * M2 获取房间心情 getUserMoodsReq
	 */
	public void getUserMoodsReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// No parameters and no return value. This is the plain dispatch pattern with a lazy
			// load on first use.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getUserMoodsReq");
			method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getUserMoodsReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		
	}
	
	/**
	 * M1 主播发送房间心情 addUserMoodsReq
	 */
	public void addUserMoodsReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Same plain dispatch as getUserMoodsReq, aimed at a different target method name.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"addUserMoodsReq");
			method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load addUserMoodsReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		
	}
	
	/**
	 * VM (设置是否关闭房间中的im聊天功能) setCloseImChat
	 * @param isCloseImChat
	 */
	public void setCloseImChat(boolean isCloseImChat){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The flag is forwarded as a primitive boolean. Its effect on chat is decided entirely
			// inside the SDK.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setCloseImChat", new Class[] { boolean.class});
			method1.invoke(fenberixLiveSdk, isCloseImChat );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCloseImChat failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	/**
	 * 两种房间类型切换 changeRoomModeReq
	 * @param roomMode
	 */
	public void changeRoomModeReq(Long roomMode){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// roomMode is a boxed Long, so the target must declare a Long parameter rather than a
			// long one, and a null mode is forwarded as null.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"changeRoomModeReq", new Class[] { Long.class});
			method1.invoke(fenberixLiveSdk, roomMode );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load changeRoomModeReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 抢麦 robWheatReq 
	 */
	public void robWheatReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// An empty-signature lookup. An overload with parameters on the target would not be
			// chosen.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"robWheatReq");
			method1.invoke(fenberixLiveSdk );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load robWheatReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 上麦 putWheatReq 
	 */
	public void putWheatReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Forwards with no arguments. Any result from the target is dropped.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"putWheatReq");
			method1.invoke(fenberixLiveSdk );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load putWheatReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 加麦 addWheatTimeReq
	 */
	public void addWheatTimeReq(Long childFenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// childFenberixId is a boxed Long and reaches the target unchanged, including null.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"addWheatTimeReq",new Class[] { Long.class});
			method1.invoke(fenberixLiveSdk , childFenberixId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load addWheatTimeReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 清麦 clearWheatReq
	 */
	public void clearWheatReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument request. The dex load happens first here if it has not succeeded yet.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"clearWheatReq");
			method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load clearWheatReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 自由上麦 规则控制 controlWheatReq
	 */
	public void controlWheatReq(Byte control){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The parameter type is Byte.class, not byte.class, so the target must take the boxed
			// type. A null control is forwarded as null.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"controlWheatReq",new Class[] { Byte.class});
			method1.invoke(fenberixLiveSdk , control);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load controlWheatReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	
	/**
	 * 删除麦上人 delWheatReq
	 */
	public void delWheatReq(Long childFenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The same single-Long pattern as addWheatTimeReq, directed at the method that removes
			// a user.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"delWheatReq",new Class[] { Long.class});
			method1.invoke(fenberixLiveSdk , childFenberixId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load delWheatReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 是否同意抢麦 规则控制 disableWheatReq
	 */
	public void disableWheatReq(Byte control){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Matches a boxed Byte parameter, like controlWheatReq. A primitive-byte target would
			// raise NoSuchMethodException, which is then logged.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"disableWheatReq",new Class[] { Byte.class});
			method1.invoke(fenberixLiveSdk , control);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load disableWheatReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 开启混音 openMixReq
	 */
	public void openMixReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument dispatch to the SDK's mix-on method.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"openMixReq");
			method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load openMixReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 关闭混音 closeMixReq
	 */
	public void closeMixReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The counterpart of openMixReq, also with no arguments, resolved separately by name.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"closeMixReq");
			method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load closeMixReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 重置混音 resetMixReq
	 */
	public void resetMixReq(Byte control){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Takes a boxed Byte, so this wrapper can pass null where the primitive-byte setters
			// cannot.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"resetMixReq",new Class[] { Byte.class});
			method1.invoke(fenberixLiveSdk , control);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load resetMixReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 麦序置顶 setTopWheatReq
	 */
	public void setTopWheatReq(Long topFenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// topFenberixId is forwarded as a boxed Long.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setTopWheatReq",new Class[] { Long.class});
			method1.invoke(fenberixLiveSdk, topFenberixId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setTopWheatReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	public String getRoleUrl(byte roleId, byte sex){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// roleId and sex are primitive bytes. The target's String result is returned directly,
			// and the null below marks a failure.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getRoleUrl",new Class[] { byte.class,byte.class});
			return (String) method.invoke(fenberixLiveSdk,roleId,sex);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getRoleUrl failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		
		return null;
	}
	
	public String getColorByRoleId(byte roleId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single primitive byte. The returned String is passed back unmodified, and null
			// means the call failed or the target returned null.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getColorByRoleId",new Class[] { byte.class});
			return (String) method.invoke(fenberixLiveSdk,roleId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getColorByRoleId failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		
		return null;
	}
	
	public String getRoleName(byte roleId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Same shape as getColorByRoleId, resolving getRoleName by its single byte parameter.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getRoleName",new Class[] { byte.class});
			return (String) method.invoke(fenberixLiveSdk,roleId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getRoleName failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		
		return null;
	}
	
	public int getPowerValue(int roleId, int powerId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Reflection picks the two-int overload by its exact int, int signature, distinct from
			// the three-int variant below.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getPowerValue",new Class[] { int.class,int.class});
			// Unboxing the Integer result throws on null, which routes to the 0 fallback.
			return (Integer) method.invoke(fenberixLiveSdk,roleId,powerId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getPowerValue failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		
		// 0 is returned on failure, so a genuine zero and a failed lookup look identical to
		// callers.
		return 0;
	}
	
	public int getPowerValue(int roleId, int byRoleId, int powerId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The three-int overload, with byRoleId passed between roleId and powerId in that
			// positional order.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getPowerValue",new Class[] { int.class,int.class,int.class});
			return (Integer) method.invoke(fenberixLiveSdk,roleId,byRoleId,powerId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getPowerValue failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		
		return 0;
	}
	
	public boolean setHeadUrl(String headUrl){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The Boolean result is unboxed. A null or failing call yields false from below.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setHeadUrl",new Class[] { String.class});
			return (Boolean) method.invoke(fenberixLiveSdk,headUrl);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setHeadUrl failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		
		return false;
	}
	
	//资源类型
	public void setUsourceType(byte usourceType){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// usourceType is matched as a primitive byte and forwarded unchanged.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setUsourceType",new Class[] { byte.class});
			method.invoke(fenberixLiveSdk,usourceType);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setUsourceType failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	//cp扩展信息
	public void setCpExt1(String cp_ext1){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single String, forwarded without checks. Empty or null values reach the target as
			// given.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setCpExt1",new Class[] { String.class});
			method.invoke(fenberixLiveSdk,cp_ext1);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCpExt1 failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	public void setCpId(String cp_id){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Same single-String pattern as setCpExt1, with a different target name.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setCpId",new Class[] { String.class});
			method.invoke(fenberixLiveSdk,cp_id);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCpId failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	public void speakAacReq(byte[] data,Byte voice){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// data is a byte array and voice is a boxed Byte. A null voice is passed through,
			// while a target declaring primitive byte would not be found.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"speakAacReq",new Class[] {byte[].class, Byte.class});
			method.invoke(fenberixLiveSdk,data,voice);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load speakAacReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	public void setHasWheatInfoUserData(boolean isHasUserData){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single primitive boolean, forwarded as is.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setHasWheatInfoUserData",new Class[] {boolean.class});
			method.invoke(fenberixLiveSdk,isHasUserData);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setHasWheatInfoUserData failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
     * U3F3(是否关闭视频) 
     */
	public void setCloseVedio(boolean changeVedioStatus) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The flag is passed as a primitive boolean. This wrapper calls e.getMessage without
			// the null check that some neighbouring wrappers have.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setCloseVedio", new Class[] { boolean.class });
			method.invoke(fenberixLiveSdk, changeVedioStatus);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCloseVedio failure.exception:"
					+ e.getMessage());
		}
	}
	
	public void setRoomParamReq(Long sequenceTime, String passwd){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Long then String. sequenceTime is boxed, so null is accepted and forwarded.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setRoomParamReq", new Class[] { Long.class,String.class });
			method.invoke(fenberixLiveSdk, sequenceTime, passwd);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setRoomParamReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//向sdk传入私聊消息
	public void sendPrivateMessageReq(String toCpId, byte[] data,byte[] ext2) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// toCpId is a String, whereas sendText addresses recipients by Long. data and ext2
			// follow as byte arrays.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"sendPrivateMessageReq", new Class[] { String.class,byte[].class,byte[].class});
			method.invoke(fenberixLiveSdk, toCpId,data,ext2);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load sendPrivateMessageReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	public long getSendMsgLastTime(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getSendMsgLastTime");
			// Unboxes the Long result to long. A null result or any failure returns the -2L below.
			return (Long) method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCloseVedio failure.exception:"
					+ e.getMessage());
		}
		// -2L marks failure, so callers comparing it against real times must treat it separately.
		return -2L;
	}
	
	public void openLineMicReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument dispatch. The dex is loaded first if needed.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"openLineMicReq");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load openLineMicReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	public void closeLineMicReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The counterpart of openLineMicReq, resolved by its own name with an empty signature.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"closeLineMicReq");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load closeLineMicReq failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	public void autoLogin(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument call. Any credentials the target uses come from inside the SDK, not
			// from this wrapper.
			Method method1 = fenberixLiveSdk.getClass().getDeclaredMethod(
					"autoLogin");
			method1.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load autoLogin failure.exception:"
							+ e.getMessage());
		}
	}
	
	/**
	 * 第三方绑定接口
	 */
	public void bindCpUserInfoReq(String token , String thirdUserName){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Two Strings, in the order token then thirdUserName.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"bindCpUserInfoReq", new Class[] { String.class, String.class});
			method.invoke(fenberixLiveSdk, token  ,thirdUserName );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load bindCpUserInfoReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 修改头像和昵称
	 */
	public void modifyUserInfo(String imgUrl , String userName){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// imgUrl then userName, both Strings, forwarded in that order.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"modifyUserInfo", new Class[] { String.class, String.class});
			method.invoke(fenberixLiveSdk,imgUrl ,userName );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load modifyUserInfo failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 返回当前房间类型
	 * @return
	 */
	public byte getCurrentRoomType(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Casts to Byte and unboxes to byte. A null result or any failure returns the -1
			// below.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getCurrentRoomType");
			return (Byte) method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load getCurrentRoomType failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
		// -1 stands for failure here, so callers must not read it as a room type.
		return -1;
	}
	
	public void setCloseSmallVedio(boolean isCloseSmallVedio){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single primitive boolean, forwarded unchanged.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setCloseSmallVedio", new Class[] { boolean.class});
			method.invoke(fenberixLiveSdk,isCloseSmallVedio );
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCloseSmallVedio failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * Its own arguments, not the fields, go to the loaded constructor, although every caller in
	 * this class passes the fields. The result is null when loading fails, and the caller's
	 * getClass call then throws into its own catch.
	 */
	public Object getFenberixLiveSdk(Context context, Handler mainHandler,Handler teamHandler, String appId, int screenWidth,
			int screenHeight, boolean isTest) {
		// The static lock serializes loads across all objects, and it makes the null check and the
		// assignment a single step, so one object never builds two SDK instances at once.
		synchronized (syncKey) {
			// Only a null field triggers a load. Once the field is set, later calls go straight to
			// the return and ignore any different arguments.
			if (fenberixLiveSdk == null) {
				try {
					// 从配置的jar路径加载dex并实例化真正的SDK
					dexClassLoader = JarUtils.getDexClassLoader(context, RoomSdkConstants.jarFileName, SystemConfigFactory.getInstance().getJarPath());
					// The class name is fixed. The loaded dex must contain
					// com.fenberix.room.sdk.FenberixRoomSdk, which shares its simple name with
					// this wrapper but lives in a different package.
					Class sdkClass = dexClassLoader.loadClass("com.fenberix.room.sdk.FenberixRoomSdk");
					// getConstructor finds only public constructors, and the seven parameter types
					// must match in order: Context, Handler, Handler, String, int, int, boolean.
					Constructor sdkConstructor = sdkClass.getConstructor(
							new Class[] { Context.class, Handler.class,Handler.class, String.class,
									int.class, int.class, boolean.class });
					// The assignment happens inside the lock. If the constructor throws, the field
					// stays null and the next call tries the load again.
					fenberixLiveSdk = sdkConstructor.newInstance(new Object[] {
							context, mainHandler, teamHandler,appId, screenWidth, screenHeight, isTest });
				} catch (Exception e) {
					// A failure is logged and swallowed, so the method returns null instead of
					// propagating the exception.
					Log.e(TAG,
							"dynamic load getFenberixLiveSdk instance failure.exception:" + e.getMessage());
				}
			}
		}
		// Read after the lock is released. The value returned is the one this call stored or
		// found.
		return fenberixLiveSdk;
	}

	// 上传自采集视频数据
	public void uploadVideoData(byte[] frameData, int videoWidth,
			int videoHeight, int framerate, int roomVideoType) {
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A byte array followed by four ints: width, height, frame rate, room video type.
			// Swapping any two ints would still match the signature and send wrong values.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"uploadVideoData", new Class[] { byte[].class, int.class,
							int.class, int.class, int.class });
			method.invoke(fenberixLiveSdk, frameData, videoWidth, videoHeight,
					framerate, roomVideoType);
		} catch (Exception e) {
			Log.e(TAG,
					"dynamic load uploadVideoData failure.exception:"
							+ e.getMessage());
		}
	}
	
	/**
	 * 踢人
	 * @param toFenberixId
	 */
	public void kickUser(Long toFenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// toFenberixId is a boxed Long and is forwarded unchanged.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"kickUser",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk, toFenberixId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCloseSmallVedio failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 禁言
	 * @param toFenberixId
	 */
	public void setUserGag(Long toFenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The same single-Long pattern as kickUser, aimed at the gag method.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setUserGag",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk, toFenberixId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCloseSmallVedio failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 取消禁言
	 * @param toFenberixId
	 */
	public void cancelUserGag(Long toFenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Undoes setUserGag through a separate target method with the same Long signature.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"cancelUserGag",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk, toFenberixId);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setCloseSmallVedio failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	public void setUserRole(Long to_userid , Byte role , Long validity){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The boxed signature is Long, Byte, Long. role as Byte means a target declaring
			// primitive byte would not match.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setUserRole", new Class[] { Long.class,Byte.class,Long.class });
			method.invoke(fenberixLiveSdk, to_userid , role ,  validity);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load setUserRole failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 允许连麦申请
	 * @param room_id
	 * @param to_userid
	 */
	public void openAnchor(Long room_id , Long to_userid){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Two Longs, room id then user id. Reversing them still matches and sends swapped ids.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"openAnchor",new Class[] { Long.class,Long.class});
			method.invoke(fenberixLiveSdk, room_id , to_userid);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load openAnchor failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * 封锁连麦申请
	 * @param room_id
	 * @param to_userid
	 */
	public void closeAnchor(Long room_id , Long to_userid){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The same two-Long order as openAnchor, resolved by the name closeAnchor.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"closeAnchor",new Class[] { Long.class,Long.class});
			method.invoke(fenberixLiveSdk, room_id , to_userid);
		} catch (Exception e) {
			Log.e(TAG, "dynamic load closeAnchor failure.exception:"
					+ (e != null?e.getMessage(): ""));
		}
	}
	
	/**
	 * CR 创建房间接口
	 * @param name
	 * @param passwd
	 * @param roomSubject
	 * @param roomType
	 * @param maxMemberSize
	 * @param iconUrl
	 * @param serverId
	 */
	public void addRoomReq(String name,String passwd,String roomSubject,String roomType,
			Integer maxMemberSize,String iconUrl,String serverId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Seven reference parameters. maxMemberSize is an Integer, so null is allowed here and
			// reaches the target unchanged.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"addRoomReq",new Class[] { String.class,String.class,String.class,String.class,
							Integer.class,String.class,String.class});
			// The arguments follow the Class array order. The four leading Strings would accept
			// any permutation, so their order must be kept by hand.
			method.invoke(fenberixLiveSdk, name,passwd,roomSubject,roomType,maxMemberSize,iconUrl,serverId);
		} catch (Exception e) {
			Log.e(TAG, " addRoomReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * CX 删除房间接口
	 * @param roomId
	 */
	public void deleteRoomReq(Long roomId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// roomId is a boxed Long and is forwarded without validation.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"deleteRoomReq",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk, roomId);
		} catch (Exception e) {
			Log.e(TAG, " deleteRoomReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * CC 编辑房间接口
	 * @param roomId
	 * @param name
	 * @param roomSubject
	 * @param roomType
	 * @param maxMemberSize
	 * @param iconUrl
	 */
	public void editRoomReq(Long roomId,String name,String roomSubject,String roomType, 
			Integer maxMemberSize, String iconUrl){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Six parameters: a Long id, three Strings, an Integer and a String. Unlike
			// addRoomReq, there is no password or serverId.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"editRoomReq",new Class[] { Long.class,String.class,String.class,String.class,
							Integer.class,String.class});
			method.invoke(fenberixLiveSdk, roomId,name,roomSubject,roomType,maxMemberSize,iconUrl);
		} catch (Exception e) {
			Log.e(TAG, " editRoomReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * CB 加入房间接口
	 * @param roomId
	 */
	public void joinRoomReq(Long roomId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single Long, forwarded as given.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"joinRoomReq",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk, roomId);
		} catch (Exception e) {
			Log.e(TAG, " joinRoomReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * C9 查询房间接口
	 * @param start
	 * @param count
	 * @param serverId
	 * @param loversRoomId
	 * @param factionRoomId
	 */
	public void queryRoomsReq(Integer start,Integer count,String serverId,Long loversRoomId,Long factionRoomId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// start and count are boxed Integers and are forwarded without checks. For example,
			// start 0 and count 20 reach the target exactly as given.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"queryRoomsReq",new Class[] { Integer.class,Integer.class,String.class,Long.class,
							Long.class});
			method.invoke(fenberixLiveSdk, start,count,serverId,loversRoomId,factionRoomId);
		} catch (Exception e) {
			Log.e(TAG, " queryRoomsReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * CD 退出房间接口
	 * @param roomId
	 * @param memberId
	 */
	public void quitRoomReq(Long roomId,Long memberId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Two Longs, roomId then memberId.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"quitRoomReq",new Class[] { Long.class,Long.class});
			method.invoke(fenberixLiveSdk, roomId,memberId);
		} catch (Exception e) {
			Log.e(TAG, " quitRoomReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * CA 查询房间名接口 
	 * @param roomKey
	 * @param serverId
	 */
	public void searchRoomsReq(String roomKey,String serverId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Two Strings, roomKey then serverId.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"searchRoomsReq",new Class[] { String.class,String.class});
			method.invoke(fenberixLiveSdk, roomKey,serverId);
		} catch (Exception e) {
			Log.e(TAG, " searchRoomsReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * CE 更新群主ID接口
	 * @param roomId
	 * @param newUserId
	 */
	public void setRoomOwnerReq(Long roomId,Long newUserId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// roomId then newUserId, both boxed Longs.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"setRoomOwnerReq",new Class[] { Long.class,Long.class});
			method.invoke(fenberixLiveSdk, roomId,newUserId);
		} catch (Exception e) {
			Log.e(TAG, " setRoomOwnerReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * CW 服务器合并
	 * @param oldServerId
	 * @param newServerId
	 */
	public void mergeServerReq(String oldServerId, String newServerId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Two Strings in the order old then new server id.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"mergeServerReq",new Class[] { String.class,String.class});
			method.invoke(fenberixLiveSdk, oldServerId,newServerId);
		} catch (Exception e) {
			Log.e(TAG, " mergeServerReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * P5 第三方绑定信息查询
	 * @param userid
	 */
	public void queryThirdBindInfo(String userid){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// userid is a String here, unlike the Long user ids taken by most room calls.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"queryThirdBindInfo",new Class[] { String.class});
			method.invoke(fenberixLiveSdk, userid);
		} catch (Exception e) {
			Log.e(TAG, " mergeServerReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 创建战队
	 * @param teamName
	 * @param gameId
	 * @param gameName
	 * @param teamPassword
	 */
	public void createTeamReq(String teamName,String gameId,String gameName,String teamPassword){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Four Strings in order: teamName, gameId, gameName, teamPassword.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"createTeamReq",new Class[] { String.class,String.class,String.class,String.class});
			method.invoke(fenberixLiveSdk, teamName,gameId,gameName,teamPassword);
		} catch (Exception e) {
			Log.e(TAG, " createTeamReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 登录游戏到战队
	 * @param teamId
	 * @param nickname
	 * @param password
	 * @param gameId
	 * @param gameName
	 */
	public void teamLoginReq(Long teamId,String nickname,String password,Long gameId,String gameName){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// gameId is a Long here, while createTeamReq takes it as a String, so the two targets
			// declare different types for it.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamLoginReq",new Class[] { Long.class,String.class,String.class,Long.class,String.class});
			method.invoke(fenberixLiveSdk, teamId,nickname,password,gameId,gameName);
		} catch (Exception e) {
			Log.e(TAG, " teamLoginReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 退出战队
	 */
	public void teamLogoutReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument dispatch.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamLogoutReq");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, " teamLogoutReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 在战队里发文字消息
	 * @param data
	 * @param toUserId
	 * @param act
	 * @param ext1
	 * @param ext2
	 */
	public void teamTextReq(byte[] data,Long toUserId,Byte act,byte[] ext1,byte[] ext2){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Unlike sendText, act is a boxed Byte, the recipient id comes second, and an extra
			// ext1 array is passed.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamTextReq",new Class[] { byte[].class,Long.class,Byte.class,byte[].class,byte[].class});
			method.invoke(fenberixLiveSdk, data,toUserId,act,ext1,ext2);
		} catch (Exception e) {
			Log.e(TAG, " teamTextReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 队长任命他人
	 * @param appointId
	 */
	public void teamAppointReq(Long appointId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single boxed Long.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamAppointReq",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk,appointId);
		} catch (Exception e) {
			Log.e(TAG, " teamAppointReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 队长禁言操作
	 * @param toGag
	 */
	public void teamGagReq(Long toGag){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Same single-Long pattern, aimed at the team gag method.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamGagReq",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk,toGag);
		} catch (Exception e) {
			Log.e(TAG, " teamGagReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 取消禁言
	 * @param toGag
	 */
	public void teamGagCancelReq(Long toGag){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The counterpart of teamGagReq, with the same signature and a separate target name.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamGagCancelReq",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk,toGag);
		} catch (Exception e) {
			Log.e(TAG, " teamGagCancelReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	/**
	 * 切换战队模式
	 * @param teamMode
	 */
	public void teamChangeModeReq(Byte teamMode){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// teamMode is a boxed Byte, so null is forwarded as is.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamChangeModeReq",new Class[] { Byte.class});
			method.invoke(fenberixLiveSdk,teamMode);
		} catch (Exception e) {
			Log.e(TAG, " teamChangeModeReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	
	/**
	 * 调整战队参数信息
	 * @param teamName
	 * @param notice
	 * @param sequenceTime
	 * @param maxMemberCount
	 * @param password
	 */
	public void teamSetParamReq(String teamName,String notice,Long sequenceTime, Long maxMemberCount,String password){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The order is String, String, Long, Long, String. sequenceTime and maxMemberCount are
			// both Longs and would match even if swapped.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSetParamReq",new Class[] { String.class,String.class,Long.class, Long.class,String.class});
			method.invoke(fenberixLiveSdk,teamName,notice,sequenceTime,maxMemberCount,password);
		} catch (Exception e) {
			Log.e(TAG, " teamSetParamReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//队长踢人
	public void teamKickReq(Long fenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Resolves teamKickReq by its single Long parameter.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamKickReq",new Class[] { Long.class});
			// The fenberixId is forwarded unchanged.
			method.invoke(fenberixLiveSdk, fenberixId);
		} catch (Exception e) {
			Log.e(TAG, " teamKickReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//抢麦
	public void teamSeqRobWheatReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument team counterpart of robWheatReq.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSeqRobWheatReq");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, " teamSeqRobWheatReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//上麦
	public void teamSeqPutWheatReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument team counterpart of putWheatReq.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSeqPutWheatReq");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, " teamSeqPutWheatReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//控制麦序
	public void teamSeqControlWheatReq(Byte type){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// type is a boxed Byte and is forwarded unchanged.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSeqControlWheatReq",new Class[] { Byte.class});
			method.invoke(fenberixLiveSdk, type);
		} catch (Exception e) {
			Log.e(TAG, " teamSeqControlWheatReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//禁止或解除麦序操作
	public void teamSeqDisableWheatReq(Byte type){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Same Byte signature as teamSeqControlWheatReq, with a different target method.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSeqDisableWheatReq",new Class[] { Byte.class});
			method.invoke(fenberixLiveSdk, type);
		} catch (Exception e) {
			Log.e(TAG, " teamSeqDisableWheatReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//将用户增加到麦序
	public void teamSeqAddWheatTimeReq(Long fenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single Long id added to the team queue through the target.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSeqAddWheatTimeReq",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk,fenberixId);
		} catch (Exception e) {
			Log.e(TAG, " teamSeqAddWheatTimeReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//将用户从麦序删除
	public void teamSeqDelWheatReq(Long fenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// Mirrors teamSeqAddWheatTimeReq with the same Long signature.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSeqDelWheatReq",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk,fenberixId);
		} catch (Exception e) {
			Log.e(TAG, " teamSeqDelWheatReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//清空麦序
	public void teamSeqClearWheatReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument dispatch that clears the team queue inside the SDK.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSeqClearWheatReq");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, " teamSeqClearWheatReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	//将用户在麦序中置顶
	public void teamSeqTopWheatReq(Long fenberixId){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single Long id forwarded to the team queue top method.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamSeqTopWheatReq",new Class[] { Long.class});
			method.invoke(fenberixLiveSdk,fenberixId);
		} catch (Exception e) {
			Log.e(TAG, " teamSeqTopWheatReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	public void teamOpenAudioReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A no-argument dispatch. Any result is dropped.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamOpenAudioReq");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, " teamOpenAudioReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	public void teamCloseAudioReq(){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// The counterpart of teamOpenAudioReq, also with no arguments.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"teamCloseAudioReq");
			method.invoke(fenberixLiveSdk);
		} catch (Exception e) {
			Log.e(TAG, " teamCloseAudioReq failure.exception:"
					+ e.getMessage());
		}
	}
	
	public void getChatChannelLastHistory(int index , int querySize , Long roomid){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// index and querySize are primitive ints while roomid is a boxed Long. The target must
			// declare this mixed signature exactly.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"getChatChannelLastHistory",new Class[] { int.class,int.class,Long.class});
			method.invoke(fenberixLiveSdk,index,querySize,roomid);
		} catch (Exception e) {
			Log.e(TAG, " getChatChannelLastHistory failure.exception:"
					+ e.getMessage());
		}
	}
	
	public void queryRoomsCountReq(String queryRoomsCountReqJsonString){
		try {
			Object fenberixLiveSdk = this.getFenberixLiveSdk(context, handler,teamHandler,
					appId, screenWidth, screenHeight, isTest);
			// A single String is forwarded as is. This wrapper does not parse or validate its
			// contents.
			Method method = fenberixLiveSdk.getClass().getDeclaredMethod(
					"queryRoomsCountReq",new Class[] { String.class});
			method.invoke(fenberixLiveSdk,queryRoomsCountReqJsonString);
		} catch (Exception e) {
			Log.e(TAG, " queryRoomsCountReq failure.exception:"
					+ e.getMessage());
		}
	}
}
