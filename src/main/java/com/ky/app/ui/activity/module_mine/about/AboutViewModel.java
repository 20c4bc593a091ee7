/*
 * Carries no state or requests; AboutActivity only needs it as its view-model type, built from the
 * Application.
 */
package com.ky.app.ui.activity.module_mine.about;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.base_common.base.BaseViewModel;

/**
 * <pre>
 *     desc   : 关于页面
 * </pre>
 */
public class AboutViewModel extends BaseViewModel {

    public AboutViewModel(@NonNull Application application) {
        super(application);
    }

}
