/*
 * Sends the login request and publishes the result. On success the returned LoginInfo is stored in
 * AppCacheManager and then posted to mLogin for the activity to observe. On failure only a toast
 * appears and mLogin is left unchanged.
 */
package com.ky.app.ui.activity.module_business.b_module_login.blogin;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.LoginInfo;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;

import java.util.HashMap;
import java.util.Map;

public class BLoginViewModel extends BaseViewModel {

    public MutableLiveData<LoginInfo> mLogin = new MutableLiveData<>();

    public BLoginViewModel(Application application) {
        super(application);
    }

    /**
     * 登录
     */
    public void login(LifecycleOwner lifecycleOwner, String userNo, String pwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", userNo);
        params.put("pwd", pwd);
        // The response LiveData is observed with the caller's lifecycle owner, so the callbacks
        // are dropped if that screen is destroyed before the reply arrives.
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .login(params).observe(lifecycleOwner, new HttpLiveDataCallback<LoginInfo>(showDialog) {
            @Override
            public void onSuccess(LoginInfo loginData) {
                // The cache is written before setValue so the screen opened by the mLogin observer
                // can already read the login info.
                AppCacheManager.getInstance().setLoginInfo(loginData);

                mLogin.setValue(loginData);
            }

            @Override
            public void onFail(String msg) {
                showShortToast(msg);
            }
        });
    }

}
