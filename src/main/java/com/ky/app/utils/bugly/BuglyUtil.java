/*
 * Starts the Bugly crash reporter and attaches a user id to later reports; setUserId does nothing
 * until initCrashReport has run, so call them in that order.
 */
package com.ky.app.utils.bugly;

import android.content.Context;

import com.tencent.bugly.CrashModule;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * bugly自动收集信息上报
 */
public class BuglyUtil {

    public static void initCrashReport(Context ctx) {
        CrashReport.initCrashReport(ctx, "YOUR_BUGLY_APP_ID", false);
    }

    public static void setUserId(String uid) {
        if (CrashModule.getInstance().hasInitialized()) {
            CrashReport.setUserId(uid);
        }
    }

}
