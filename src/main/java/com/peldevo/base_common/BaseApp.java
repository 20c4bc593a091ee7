package com.peldevo.base_common;

import android.app.Application;
import android.content.Context;

/**
 * Base application: keeps the application context for BaseUtil and EnContext in every process.
 */
public class BaseApp extends Application {
    private static Context sAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        EnContext.init(this);
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
