/*
 * Downloads an update package over HTTP GET into the configured jar directory and reports the
 * outcome only by posting a BeginToDownUpdateJarResp on the default EventBus. The single static
 * method first deletes any file with the target name. It then loops: each pass builds a fresh
 * client with connect and read timeouts, checks the status code and SD free space, and streams the
 * body to disk. Connect and socket timeouts retry until the attempt count reaches
 * MAX_RECONNECT_TIMES; every other outcome posts one result and returns.
 */
package com.fenberix.room.sdk.interfaces.logic.http;

import com.fenberix.room.sdk.android.utils.Log;
import com.fenberix.room.sdk.constant.DownLoadResultEnum;
import com.fenberix.room.sdk.constant.RoomSdkConstants;
import com.fenberix.room.sdk.interfaces.config.SystemConfigFactory;
import com.fenberix.room.sdk.interfaces.logic.event.BeginToDownUpdateJarResp;
import com.fenberix.room.sdk.interfaces.logic.model.UpdateDownReturnInfo;
import com.fenberix.room.sdk.interfaces.util.FileUtil;
import com.fenberix.room.sdk.interfaces.util.SDCardUtils;
import com.fenberix.room.sdk.interfaces.util.StreamUtils;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.SocketTimeoutException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ConnectTimeoutException;
import org.apache.http.conn.HttpHostConnectException;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;

/**
 * 软件升级文件下载
 *
 */
public class HttpUpdateDownLoadGetRequest {
    
    private static final String TAG = HttpUpdateDownLoadGetRequest.class.getSimpleName();

	/**
	 * 下载更新包
	 * @param updateDownReturnInfo
	 */
	public static void downloadUpdateVersion(UpdateDownReturnInfo updateDownReturnInfo){
	    // One response object serves all attempts; only its message, plus the download info on
	    // success, is set before the single post.
	    BeginToDownUpdateJarResp beginToDownUpdateJarResp = new BeginToDownUpdateJarResp();
	    File	filePath	=	new	File(SystemConfigFactory.getInstance().getJarPath());
		if(!filePath.exists()){
		    filePath.mkdirs();
		}
		// Incremented at the top of each pass, so if MAX_RECONNECT_TIMES were 3, timeouts on
		// attempts 1 and 2 retry and a third timeout posts OUT_RECONNECT_TIMES.
		int		DownloadTimes=0;//请求次数
		String	fileName	= updateDownReturnInfo.getFile_info();
		Log.i(TAG, "下载的文件保存名称为：" + updateDownReturnInfo.getFile_info());
		//先删除可能存在的文件数据
        FileUtil.deleteDownloadFile(SystemConfigFactory.getInstance().getJarPath()+"/"+fileName);
        // The target path is the jar directory joined with the name from getFile_info, the same
        // path deleted just above.
        final	File	file	=	new	File(SystemConfigFactory.getInstance().getJarPath()+"/"+fileName);
    	// The loop is left only by return; the only way to start another pass is the continue in
    	// the timeout branch.
    	while(true){
		    HttpGet getRequest = null;
		    DefaultHttpClient httpClient = null;// 创建一个httpclient
		    FileOutputStream fos = null;
		    InputStream in = null;
		    try {
		        DownloadTimes++;
		        Log.i(TAG, "文件下载地址为：" + updateDownReturnInfo.getFile_url());
		        getRequest = new HttpGet(updateDownReturnInfo.getFile_url());
		        // A new client is built on every pass, because the previous one has already been
		        // shut down.
		        httpClient=new DefaultHttpClient();
                httpClient.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, RoomSdkConstants.HTTP_CONNECTIOIN_TIMEOUT);// 请求超时
                httpClient.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, RoomSdkConstants.HTTP_SO_TIMEOUT);// 读取超时
                HttpResponse httpResponse = httpClient.execute(getRequest);
                int iRet = httpResponse.getStatusLine().getStatusCode();
                Log.d(TAG, "StatusCode = " + iRet);
                // Any non-200 status, including redirects the client does not follow, ends without
                // retrying.
                if (iRet != 200) {  //文件下载失败
                    beginToDownUpdateJarResp.setMsg(DownLoadResultEnum.DOWNLOAD_FAIL);
                    EventBus.getDefault().post(beginToDownUpdateJarResp);
                    return;
                }
                HttpEntity httpEntity = httpResponse.getEntity();
                
                if (httpEntity != null) {   //校验是否存在可用空间
                    //在需要写入SD卡的时候才进行判断
                    if(SDCardUtils.isExistSDCard()&&SDCardUtils.getSDFreeSize()<httpEntity.getContentLength()){
                        beginToDownUpdateJarResp.setMsg(DownLoadResultEnum.NO_HAS_AVAILABLE_MEMORY);
                        EventBus.getDefault().post(beginToDownUpdateJarResp);
                        return;
                    }
                    Log.i(TAG, "实体长度：" + httpEntity.getContentLength());
                    
                    // Opening the stream truncates the file, so partial data from a failed earlier
                    // pass is overwritten.
                    fos = new FileOutputStream(file);  
                    in = httpEntity.getContent();
                    byte[] buff = new byte[1024];
                    int len = 0;

                    // The body is copied in 1024-byte chunks, with a flush after every write.
                    while ((len = in.read(buff)) != -1) {   //写入文件
                        fos.write(buff, 0, len);
                        fos.flush();
                    }
                    
                    //文件下载成功
                    in.close();
                    // The streams are closed before the success event is posted, so subscribers
                    // see a complete file. The finally block closes them again through
                    // StreamUtils.
                    fos.close();
                    beginToDownUpdateJarResp.setMsg(DownLoadResultEnum.DOWNLOAD_SUCCESS);
                    beginToDownUpdateJarResp.setUpdateDownReturnInfo(updateDownReturnInfo);
                    EventBus.getDefault().post(beginToDownUpdateJarResp);
                    return;
                } else {    //文件下载失败
                    beginToDownUpdateJarResp.setMsg(DownLoadResultEnum.DOWNLOAD_FAIL);
                    EventBus.getDefault().post(beginToDownUpdateJarResp);
                    return;
                }               
            } catch (Exception e) {
                Log.w(TAG, "sendMessageData：000:" + e.toString());
		        // Only these three exception types count as retryable. Any other failure,
		        // including an IOException while writing the file, posts DOWNLOAD_NETWORK_ERROR.
		        if((e instanceof ConnectTimeoutException)||
		            (e instanceof HttpHostConnectException) ||
		            (e instanceof SocketTimeoutException)   ){
                    if(DownloadTimes<RoomSdkConstants.MAX_RECONNECT_TIMES){
                        Log.d(TAG, "连接超时，第" + DownloadTimes + "次重新连接");
                        // The locals are nulled after cleanup so that the finally block, which
                        // also runs on continue, does not shut down or abort them a second time.
                        if (httpClient != null) {
                            httpClient.getConnectionManager().shutdown();
                            httpClient = null;
                        }
                        if(getRequest!=null){
                            if(!getRequest.isAborted()){
                                getRequest.abort();
                            }
                            getRequest=null;
                        }
                        continue;
                    }
                    else {
                        beginToDownUpdateJarResp.setMsg(DownLoadResultEnum.OUT_RECONNECT_TIMES);
                        EventBus.getDefault().post(beginToDownUpdateJarResp);
                        return;
                    }
                } else {
                    beginToDownUpdateJarResp.setMsg(DownLoadResultEnum.DOWNLOAD_NETWORK_ERROR);
                    EventBus.getDefault().post(beginToDownUpdateJarResp);
                    return;
                }
		    } finally {
		        // This runs after every return and continue, so each pass releases its stream,
		        // client and request before the next pass or the exit.
		        StreamUtils.closeOutputStream(fos);
		        if (in != null) {
		            StreamUtils.closeInputStream(in);
		        }
		        if (httpClient != null) {
                    httpClient.getConnectionManager().shutdown();
                }
		        if(getRequest!=null){
                    if(!getRequest.isAborted()){
                        getRequest.abort();
                    }
                    getRequest=null;
                }
            }
        }
	}
}
