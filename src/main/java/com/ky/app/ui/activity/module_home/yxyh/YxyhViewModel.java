/*
 * Gives YxyhActivity its view model type; it holds no state and makes no requests.
 */
package com.ky.app.ui.activity.module_home.yxyh;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.base_common.base.BaseViewModel;

public class YxyhViewModel extends BaseViewModel {
    public YxyhViewModel(@NonNull Application application) {
        super(application);
    }
}
