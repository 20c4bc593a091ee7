/*
 * Plain stand-in for the Bugly crash-report service (com.tencent.bugly:crashreport): a reporting
 * service that is not rebuilt here. It keeps the app id and user id it is given and sends nothing.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

import com.tencent.bugly.CrashModule;

public class CrashReport {
    private static String sAppId;
    private static String sUserId;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        sAppId = appId;
        CrashModule.getInstance().markInitialized();
    }

    public static void setUserId(String userId) {
        sUserId = userId;
    }
}
