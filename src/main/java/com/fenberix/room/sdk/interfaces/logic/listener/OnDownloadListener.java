package com.fenberix.room.sdk.interfaces.logic.listener;

/**
 * 下载监听器.
 */
public interface OnDownloadListener {
    /**
     * 下载进度回调.
     */
    void onDownloadProgress(String url,int length, int downloadLenth, int percent);

    /**
     * 下载完成回调.
     */
    void onDownloadFinished(final int result, String directory,
                            String httpUrl,
                            int resType);
}
