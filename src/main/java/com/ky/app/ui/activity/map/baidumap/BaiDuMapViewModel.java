/*
 * Holds no state and only passes the Application on to BaseViewModel.
 */
package com.ky.app.ui.activity.map.baidumap;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.base_common.base.BaseViewModel;

public class BaiDuMapViewModel extends BaseViewModel {

    public BaiDuMapViewModel(@NonNull Application application) {
        super(application);
    }
}
