/*
 * Sends one update-check request to the configured update URL and reports the outcome as a single
 * GetDownInfoResp on the default EventBus rather than as a return value, so callers must subscribe
 * to that event. The request object is turned into JSON once, and the same body is posted on each
 * attempt. A 200 reply is decoded as a generic envelope first, and only a reply whose cmd is the
 * update response is decoded again into its typed form. Connection and read timeouts are retried
 * up to the reconnect limit, while a non-200 status, a decode failure or any other exception ends
 * the call at once. The call blocks its thread for all attempts.
 */
package com.fenberix.room.sdk.interfaces.logic.http;

import com.google.gson.Gson;
import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.fenberix.room.sdk.interfaces.logic.event.GetDownInfoResp;
import com.fenberix.room.sdk.interfaces.logic.model.JsonReqRespObj;
import com.fenberix.room.sdk.interfaces.logic.model.JsonUpdateInfoRespObj;
import com.fenberix.room.sdk.interfaces.logic.type.HeaderReqRespType;
import com.fenberix.room.sdk.interfaces.util.ExceptionUtil;

import de.greenrobot.event.EventBus;

import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;

/**
 * 更新检测HTTP请求服务类.
 */
public class HttpUpdateInfoPostRequest {
    /** 日志标签. */
    private static final String TAG = HttpUpdateInfoPostRequest.class.getSimpleName();

    /**
     * 发请求到服务器检测更新.
     * @param reqObj 请求内容对象
     */
    public static void checkUpdateInfo(final JsonReqRespObj reqObj) {
        // Stays null until an outcome is known. After a 200 reply it is still null only when the
        // reply was not a cmd 101, and then the loop sends the request again, up to 3 attempts.
        GetDownInfoResp getDownInfoResp = null;
        // Starts empty, so if serialization throws, the loop still runs and posts an empty body.
        byte[] bytes = new byte[] {};

        try {
            Gson gson = new Gson();
            String str = gson.toJson(reqObj);
            Log.d(TAG, "请求的json为：" + str);
            bytes = str.getBytes();
        } catch (Exception e) {
            Log.e(TAG, "encodeUpdateReqInfo:" + reqObj + " failure." + "exception:" + ExceptionUtil.getStackTrace(e));
        }

        StringBuffer requestUpdateUrl = new StringBuffer();
        requestUpdateUrl.append(SystemConfigFactory.getInstance().getUpdateUrl());
        Log.d(TAG, "requestUpdateUrl : " + requestUpdateUrl);
        Log.d(TAG, "UpdateReqInfo : " + reqObj);
        Log.d(TAG, "bytes : " + bytes.toString());
        int reconnectTimes = 0;

        // Built once and reused by every attempt; a byte-array entity can be sent more than once.
        HttpEntity entity = new ByteArrayEntity(bytes);

        // Left only through one of the return statements. A reply other than cmd 101 counts as an
        // attempt, like a timeout.
        while (true) {
            // Counted before the attempt, so the first attempt is 1. With a limit of 3, timeouts
            // on attempts 1 and 2 retry, and a timeout on attempt 3 posts the out-of-reconnect
            // result.
            reconnectTimes++;

            // Declared inside the loop so the finally block releases only what this attempt
            // created.
            DefaultHttpClient httpClient = null;
            HttpPost postRequest = null;

            try {
                postRequest = new HttpPost(requestUpdateUrl.toString());
                postRequest.setEntity(entity);
                httpClient = new DefaultHttpClient();

                // These string keys are the HttpClient parameter names for the connect timeout and
                // the socket read timeout.
                httpClient.getParams().setParameter("http.connection.timeout", RoomSdkConstants.HTTP_CONNECTIOIN_TIMEOUT);
                httpClient.getParams().setParameter("http.socket.timeout", RoomSdkConstants.HTTP_SO_TIMEOUT);

                HttpResponse response = httpClient.execute(postRequest);
                int rc = response.getStatusLine().getStatusCode();

                // Any status other than 200 is final and is not retried.
                if (rc != HttpStatus.SC_OK) {

                    getDownInfoResp = new GetDownInfoResp();
                    getDownInfoResp.setResult(RoomSdkConstants.RESULT_FAIL);
                    getDownInfoResp.setMsg(RoomSdkConstants.getMsg(RoomSdkConstants.RESULT_FAIL));
                    EventBus.getDefault().post(getDownInfoResp);
                    Log.e(TAG, "rc != HttpURLConnection.HTTP_OK");
                    return;
                }

                HttpEntity entityResponse = response.getEntity();
                byte[] serverMsg = EntityUtils.toByteArray(entityResponse);

                // Decoded with the platform default charset.
                String reTurnJson = new String(serverMsg);
                try {
                    Gson gson = new Gson();
                    // An empty body makes Gson return null, and a missing OBJ makes the log call
                    // below throw; both land in the catch below as a network error.
                    JsonReqRespObj reJsonReqRespObj = gson.fromJson(reTurnJson, JsonReqRespObj.class);
                    int cmd = reJsonReqRespObj.getCmd();
                    Log.i(TAG,reJsonReqRespObj.getObj().toString());
                    switch (cmd) {

                    case HeaderReqRespType.UPDATE_RESP_CMD: // 更新检测响应
                        // The body is parsed a second time so OBJ is filled as an UpdateInfoResp
                        // instead of an untyped Object.
                        JsonUpdateInfoRespObj obj = gson.fromJson(reTurnJson, JsonUpdateInfoRespObj.class);
                        getDownInfoResp = new GetDownInfoResp();
                        getDownInfoResp.setJsonUpdateInfoRespObj(obj);
                        // The success event carries the typed reply but no message text.
                        getDownInfoResp.setResult(RoomSdkConstants.RESULT_REQ_OK);
                        break;

                    default:
                        break;
                    }

                } catch (Exception e) {
                    Log.e(TAG, "decodeUpdateReqInfo failure." + "exception:" + ExceptionUtil.getStackTrace(e));
                    getDownInfoResp = new GetDownInfoResp();
                    getDownInfoResp.setResult(RoomSdkConstants.RESULT_NEWWORK_ERROR);
                    getDownInfoResp.setMsg(RoomSdkConstants.getMsg(RoomSdkConstants.RESULT_NEWWORK_ERROR));
                    EventBus.getDefault().post(getDownInfoResp);
                    return;
                }

                Log.d(TAG, "checkUpdateResp:" + reTurnJson);

                // 未得到更新检测响应时重新请求
                if (getDownInfoResp == null && reconnectTimes >= RoomSdkConstants.MAX_RECONNECT_TIMES) {
                    getDownInfoResp = new GetDownInfoResp();
                    getDownInfoResp.setResult(RoomSdkConstants.RESULT_OUT_RECONNECT_TIMES);
                    getDownInfoResp.setMsg(RoomSdkConstants.getMsg(RoomSdkConstants.RESULT_OUT_RECONNECT_TIMES));
                }
                // Non-null here means either a decoded update reply or the reconnect limit was
                // reached; otherwise the loop sends again.
                if (getDownInfoResp != null) {
                    EventBus.getDefault().post(getDownInfoResp);
                    return;
                }

            } catch (Exception e) {
                Log.i(TAG, "sendMessageData：000:" + e.toString());
                // Only these three connection and timeout failures are retried; every other
                // exception, including ones thrown while reading the reply, ends the call.
                if (e instanceof ConnectTimeoutException || e instanceof HttpHostConnectException || e instanceof SocketTimeoutException) {
                    if (reconnectTimes >= RoomSdkConstants.MAX_RECONNECT_TIMES) { // 如果重新连接次数达到最大重连次数
                        getDownInfoResp = new GetDownInfoResp();
                        getDownInfoResp.setResult(RoomSdkConstants.RESULT_OUT_RECONNECT_TIMES);
                        getDownInfoResp.setMsg(RoomSdkConstants.getMsg(RoomSdkConstants.RESULT_OUT_RECONNECT_TIMES));
                        EventBus.getDefault().post(getDownInfoResp);
                        Log.d(TAG, "checkUpdateResp:reconnectTimes >= FenberixPluginImplConstant.MAX_RECONNECT_TIMES");
                        return;
                    } else {
                        Log.i(TAG, "连接超时，第" + reconnectTimes + "次重新连接");
                        // Released here and nulled so the finally block does not shut the same
                        // client down a second time.
                        if (httpClient != null) {
                            httpClient.getConnectionManager().shutdown();
                            httpClient = null;
                        }
                        if (postRequest != null && !postRequest.isAborted()) {
                            postRequest.abort();
                        }
                        // The finally block still runs before the next attempt.
                        continue;
                    }

                } else { // 网络错误，请检查网络！
                    getDownInfoResp = new GetDownInfoResp();
                    getDownInfoResp.setResult(RoomSdkConstants.RESULT_NEWWORK_ERROR);
                    getDownInfoResp.setMsg(RoomSdkConstants.getMsg(RoomSdkConstants.RESULT_NEWWORK_ERROR));
                    EventBus.getDefault().post(getDownInfoResp);
                    Log.d(TAG, "checkUpdateResp:网络连接错误,请检查网络！");
                    return;
                }
            } finally {
                // Runs after every attempt, on the return paths as well as on continue, so no
                // client outlives its attempt.
                if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }

                if (postRequest != null && !postRequest.isAborted()) {
                    postRequest.abort();
                }
            }
        }

    }

}
