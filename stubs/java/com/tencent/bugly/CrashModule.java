/*
 * Plain stand-in for the Bugly crash-report service's module state (com.tencent.bugly): tells
 * whether CrashReport.initCrashReport has run.
 */
package com.tencent.bugly;

public class CrashModule {
    private static final CrashModule INSTANCE = new CrashModule();
    private boolean initialized;

    public static CrashModule getInstance() {
        return INSTANCE;
    }

    public void markInitialized() {
        initialized = true;
    }

    public boolean hasInitialized() {
        return initialized;
    }
}
