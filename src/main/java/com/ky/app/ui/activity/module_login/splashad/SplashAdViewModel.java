/*
 * Holds no state; it only exists as the view-model type that SplashAdActivity's base class is
 * parameterised with.
 */
package com.ky.app.ui.activity.module_login.splashad;

import android.app.Application;

import androidx.annotation.NonNull;

import com.peldevo.base_common.base.BaseViewModel;

public class SplashAdViewModel extends BaseViewModel {

    public SplashAdViewModel(@NonNull Application application) {
        super(application);
    }

}
