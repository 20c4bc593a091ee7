/*
 * Part of the plain stand-in for the Baidu location SDK (com.baidu.location), a positioning device
 * that is not rebuilt here. start() reports the DeviceLocation fix to every registered listener,
 * later on the main looper, and keeps reporting every scan span (when it is 1000 ms or more) until
 * stop().
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static boolean sAgreePrivacy;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private final Runnable mReport = this::report;
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        mListeners.remove(listener);
    }

    public void start() {
        mStarted = true;
        mHandler.removeCallbacks(mReport);
        mHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }

    private void report() {
        if (!mStarted) {
            return;
        }
        BDLocation location = new BDLocation(mOption.isNeedAddress());
        for (BDLocationListener listener : mListeners) {
            listener.onReceiveLocation(location);
        }
        if (mStarted && mOption.getScanSpan() >= 1000) {
            mHandler.postDelayed(mReport, mOption.getScanSpan());
        }
    }
}
