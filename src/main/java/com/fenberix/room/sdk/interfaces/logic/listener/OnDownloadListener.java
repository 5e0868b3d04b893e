package com.fenberix.room.sdk.interfaces.logic.listener;

/**
 * 下载监听器.
 */
public interface OnDownloadListener {
    /**
     * 下载进度回调.
     */
    void onDownloadProgress(String fileId,int totalSize, int downloadedSize, int callback);

    /**
     * 下载完成回调.
     */
    void onDownloadFinished(final int result, String fileId,
                            String filePath,
                            int callback);
}
