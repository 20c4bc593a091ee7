/*
 * Runs one resumable file download per start intent on the IntentService worker thread. start
 * packs the url, directory and file name into extras; onHandleIntent reads the byte count saved
 * under the url in SPDownloadUtil, posts either 100 for a finished file or the current percent,
 * then has the RetrofitHttp singleton fetch the remaining bytes. Progress and failure travel to
 * listeners as DownloadFileEvent posts on the default EventBus, and destroying the service cancels
 * the shared subscription.
 */
package com.peldevo.base_common.download;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * Function： 下载service
 */
public class DownloadIntentService extends IntentService {
    private static final String TAG = "DownloadIntentService";

    /**
     * The extra keys used here must match the ones read in onHandleIntent, or the service gets
     * null url, file or directory values.
     */
    public static void start(Context context, String downloadUrl, String storePath, String fileName) {
        Intent intent = new Intent();
        intent.setClass(context, DownloadIntentService.class);
        intent.putExtra("download_url", downloadUrl);
        intent.putExtra("download_file", fileName);
        intent.putExtra("download_dir", storePath);
        context.startService(intent);
    }

    public static void stop(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, DownloadIntentService.class);
        context.stopService(intent);
    }

    public DownloadIntentService() {
        super("InitializeService");
    }


    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        // A start intent without extras stops here with a NullPointerException instead of failing
        // later inside the download.
        Objects.requireNonNull(extras);
        String downloadUrl = extras.getString("download_url");
        String file = intent.getExtras().getString("download_file");
        String parentFile = intent.getExtras().getString("download_dir");
        File dir = new File(parentFile);
        long downloadLen = 0;
        int percent = 0;
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File fileDis = new File(dir, file);
        if (fileDis.exists()) {
            // The stored count is only consulted when the file exists; a missing file restarts
            // from byte 0 even if a count was saved earlier.
            downloadLen = SPDownloadUtil.getInstance().get(downloadUrl, 0L);
            if (fileDis.length() != 0L) {
                // The file length is the full size preset on a fresh download, so 500 saved bytes
                // in a 2000-byte file gives 500*100/2000 = 25.
                percent = (int) (downloadLen * 100 / fileDis.length());
            }
            // A non-empty file whose saved count equals its length is already complete, so 100 is
            // posted and no request is made.
            if (fileDis.length() != 0L && downloadLen == fileDis.length()) {
                EventBus.getDefault().post(new DownloadFileEvent().setProgressValue(100));
                return;
            }
        }
        // The starting percent, 0 for a fresh file, is posted before the request so listeners show
        // progress at once.
        EventBus.getDefault().post(new DownloadFileEvent().setProgressValue(percent));
        // The saved byte count becomes the start of the requested range, so only the missing tail
        // is fetched.
        RetrofitHttp.getInstance().downloadFile(downloadLen, downloadUrl, file, dir, new DownloadCallBack() {
            @Override
            public void onProgress(int percent) {
                System.out.println("下载进度: "+percent);
                EventBus.getDefault().post(new DownloadFileEvent().setProgressValue(percent));
            }
            @Override
            public void onCompleted() {
                // Completion is recorded under a separate key derived from the url, so it never
                // clashes with the byte count stored under the url itself.
                SPDownloadUtil.getInstance().save(downloadUrl+"_complete",true);
                System.out.println("下载完成: ");
            }

            @Override
            public void onError(String error) {
                // Failure is signalled with -1, the same value a new DownloadFileEvent starts
                // with.
                EventBus.getDefault().post(new DownloadFileEvent().setProgressValue(-1));
                System.out.println("下载出错了: "+error);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the shared subscription stops a transfer still running when the service is
        // destroyed.
        RetrofitHttp.getInstance().cancel();
    }
}
