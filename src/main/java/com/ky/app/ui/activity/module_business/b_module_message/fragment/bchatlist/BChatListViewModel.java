/*
 * Empty view model for the chat list screen; it only passes the Application to BaseViewModel.
 */
package com.ky.app.ui.activity.module_business.b_module_message.fragment.bchatlist;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

public class BChatListViewModel extends BaseViewModel {

    public BChatListViewModel(Application application) {
        super(application);
    }

}
