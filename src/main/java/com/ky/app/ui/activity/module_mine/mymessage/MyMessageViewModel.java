/*
 * An empty ViewModel for the message center; it only passes the Application to BaseViewModel.
 */
package com.ky.app.ui.activity.module_mine.mymessage;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.base_common.base.BaseViewModel;

public class MyMessageViewModel extends BaseViewModel {

    public MyMessageViewModel(@NonNull Application application) {
        super(application);
    }
}
