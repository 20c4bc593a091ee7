/*
 * Event carrying a download percentage; -1 also marks failure.
 */
package com.peldevo.base_common.download;

public class DownloadFileEvent {
    public int progress = -1;

    public DownloadFileEvent setProgressValue(int value) {
        this.progress = value;
        return this;
    }
}
