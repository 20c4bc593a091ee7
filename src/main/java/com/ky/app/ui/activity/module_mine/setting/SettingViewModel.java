/*
 * Sends logout and account-cancellation requests through the user API and publishes each success
 * on its own LiveData, mLoginOut or mCanCelUser, which SettingActivity observes to end the local
 * session. A failure only shows the server message as a toast, so the session stays in place.
 */
package com.ky.app.ui.activity.module_mine.setting;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;

import java.util.HashMap;

public class SettingViewModel extends BaseViewModel {
    public SettingViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<Object> mLoginOut = new MutableLiveData<>();

    public void loginOut(LifecycleOwner owner) {
        // The request body is an empty map; no user fields are sent from here.
        HashMap<String, Object> params = new HashMap<>();
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).loginOut(params).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The value only acts as a trigger: the activity's observer ignores the data and
                // logs out.
                mLoginOut.setValue(data);
            }

            @Override
            public void onFail(String msg) {
                showShortToast(msg);
            }
        });
    }

    public MutableLiveData<Object> mCanCelUser = new MutableLiveData<>();

    public void canCelUser(LifecycleOwner owner) {
        HashMap<String, Object> params = new HashMap<>();
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).canCelUser(params).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // As with logout, emitting here is what makes the activity clear the session and
                // open the login screen.
                mCanCelUser.setValue(data);
            }

            @Override
            public void onFail(String msg) {
                showShortToast(msg);
            }
        });
    }
}
