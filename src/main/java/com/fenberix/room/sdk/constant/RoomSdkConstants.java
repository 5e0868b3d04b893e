/*
 * Holds SDK-wide settings that other classes share: fixed request limits and timeouts, result
 * codes and gift-count thresholds. It also holds a few mutable static fields that other code reads
 * and writes, such as the context and the jar file name. A static initializer fills two private
 * maps with user-facing messages, one keyed by Long result code and one by download-result enum
 * name, and the two lookup methods read them.
 */
package com.fenberix.room.sdk.constant;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RoomSdkConstants {

    /** 默认请求编码 */
    public static final String CHARSET = "UTF-8";
    /** 请求次数 */
    public static final int MAX_RECONNECT_TIMES = 3;
    /** http请求超时时间 */
    public static final int HTTP_CONNECTIOIN_TIMEOUT = 10 * 1000;
    /** http socket非阻塞io超时间 */
    public static final int HTTP_SO_TIMEOUT = 10 * 1000;
    /** 请求超时的毫秒数，默认10秒 */
    public static final long reqTimeoutMillSeconds = 10 * 1000;
    /** 送礼物请求使用次数超限 */
    public static final int GIVE_GIFT_REQUEST_USED_TIMES_IS_FULL = 19;

    /** 请求上下文 */
    public static Context context;
    /** RoomSDK调试开关 */
    public final static boolean isDebug = false;

    public static int videoWidth = 480;
    public static int videoHeigth = 360;
    
    /**
     * Default jar to load. The receivers' getReceive methods overwrite it with a newer stored
     * version name before building the class loader, so its value can change at runtime.
     */
    public static String jarFileName = "yaya_dy_roomsdk_1.1.7-201505051255.jar";
    
    public static String LOCAL_SIGNATRUE_VALUE = "";
    public static int FENBERIX_VOICE_SDK_VERSION = 117;

    /** #请求结果状态开始# **/
    public static final int REQUEST_OK = 0;
    /**
     * Long result codes: zero is success and negative values mark failure kinds. These are the
     * keys of the version message map.
     */
    public static final Long RESULT_REQ_OK = 0L;
    public static final Long RESULT_FAIL = -1L;
    public static final Long RESULT_OUT_RECONNECT_TIMES = -2L;
    public static final Long RESULT_NEWWORK_ERROR = -3L;
    
    public static final int FORCE_UPDATE = 1;
    public static final int NO_FORCE_UPDATE = 0;
    
    /** #请求结果状态结束# **/
    
    public static final Integer CACHE_GIFT_COUNT = 20;
    
    public static final Integer CONTINUOUS_SHOW_GIFT_30 = 30;
    public static final Integer CONTINUOUS_SHOW_GIFT_66 = 66;
    public static final Integer CONTINUOUS_SHOW_GIFT_188 = 188;
    public static final Integer CONTINUOUS_SHOW_GIFT_520 = 520;
    public static final Integer CONTINUOUS_SHOW_GIFT_1314 = 1314;
    public static Boolean IS_GIFT_ANIM_ISRUNNING = false ;
    
    /** #请求结果状态有关的中文信息# **/
    private static Map<Long, String> versionUpdateMsgCache = new HashMap<Long, String>();

    /**
     * Keyed by DownLoadResultEnum.name(). DOWNLOAD_SUCCESS, FILE_IS_EXITS and
     * NO_HAS_AVAILABLE_MEMORY have no entry, so they yield null.
     */
    private static Map<String, String> downLoadMsgCache = new HashMap<String, String>();
    
    static {
    	
    	versionUpdateMsgCache.put(RESULT_FAIL, "\u670d\u52a1\u5668\u54cd\u5e94\u5931\u8d25\uff01"); // 服务器响应失败
    	
    	versionUpdateMsgCache.put(RESULT_OUT_RECONNECT_TIMES, "\u7248\u672c\u66f4\u65b0\u8bf7\u6c42\u8d85\u65f6\uff01"); // 版本更新请求超时
    	
    	versionUpdateMsgCache.put(RESULT_NEWWORK_ERROR, "\u7248\u672c\u66f4\u65b0\u8bf7\u6c42\u7f51\u7edc\u9519\u8bef\uff01"); // 版本更新请求网络错误
    	
    	downLoadMsgCache.put(DownLoadResultEnum.DOWNLOAD_FAIL.name(), "\u670d\u52a1\u5668\u54cd\u5e94\u5931\u8d25\uff01"); // 服务器响应失败
 		
 		downLoadMsgCache.put(DownLoadResultEnum.OUT_RECONNECT_TIMES.name(), "\u7248\u672c\u66f4\u65b0\u8bf7\u6c42\u8d85\u65f6\uff01"); // 版本更新请求超时
 		
 		downLoadMsgCache.put(DownLoadResultEnum.DOWNLOAD_NETWORK_ERROR.name(), "\u7248\u672c\u66f4\u65b0\u8bf7\u6c42\u7f51\u7edc\u9519\u8bef\uff01"); // 版本更新请求网络错误
 		
	}
    
    
    /**
     * Reads the download-result map, not the version map, so pass an enum name such as
     * "DOWNLOAD_FAIL". Unmapped names return null.
     */
    public static String getVersionUpdateMsgCache(String key) {
        return downLoadMsgCache.get(key);
    }

    /**
     * Looks up by Long value through equals. RESULT_REQ_OK (0L) has no entry and returns null,
     * while -1L, -2L and -3L map to messages.
     */
    public static String getMsg(Long key) {
        return versionUpdateMsgCache.get(key);
    }
}
