/*
 * An empty ViewModel for the saved-items page; it only passes the Application to BaseViewModel.
 */
package com.ky.app.ui.activity.module_mine.mycollectmain;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.base_common.base.BaseViewModel;

public class MyCollectMainViewModel extends BaseViewModel {

    public MyCollectMainViewModel(@NonNull Application application) {
        super(application);
    }
}
