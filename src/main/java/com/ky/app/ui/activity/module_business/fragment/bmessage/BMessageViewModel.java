/*
 * Empty view model for the message page, holding only the application.
 */
package com.ky.app.ui.activity.module_business.fragment.bmessage;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

public class BMessageViewModel extends BaseViewModel {

    public BMessageViewModel(Application application) {
        super(application);
    }
}
