package com.ky.app.ui.activity.module_mine.fragment.chatlist;

import android.app.Application;

import com.peldevo.base_common.base.BaseViewModel;

/**
 * Holds no state; it exists only to fill the base fragment's view-model type parameter.
 */
public class ChatListViewModel extends BaseViewModel {

    public ChatListViewModel(Application app) {
        super(app);
    }

}
