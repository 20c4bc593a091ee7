/*
 * Static shortcuts that hand off to the app-wide context holder and to the translucent status bar
 * helper.
 */
package com.peldevo.base_common.base;

import android.app.Activity;
import android.content.Context;

import com.peldevo.base_common.BaseApp;
import com.peldevo.base_common.utils.statusbar.StatusBarUtil;

/**
 * 基础工具封装类
 */
public class BaseUtil {

    /**
     * Lets code without a Context of its own, such as view models, get one.
     */
    public static Context getAppContext() {
        return BaseApp.getAppContext();
    }

    public static void setTranslucentStatus(Activity activity) {
        StatusBarUtil.setTranslucentStatus(activity);
    }
}
