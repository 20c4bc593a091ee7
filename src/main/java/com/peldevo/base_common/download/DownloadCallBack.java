/*
 * Receives progress percentages, completion and error messages during a download.
 */
package com.peldevo.base_common.download;

public interface DownloadCallBack {
    public void onProgress(int percent);
    public void onCompleted();
    public void onError(String error);
}
