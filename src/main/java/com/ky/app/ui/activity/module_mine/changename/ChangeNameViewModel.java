/*
 * Holds no state or requests of its own; it only passes the application to BaseViewModel.
 */
package com.ky.app.ui.activity.module_mine.changename;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

public class ChangeNameViewModel extends BaseViewModel {
    public ChangeNameViewModel(Application application) {
        super(application);
    }
}
