/*
 * Queries the current user's profile and the app version from the user API with empty parameter
 * maps, observing each response on the caller's lifecycle owner. A fetched profile is cached
 * app-wide and then used to log in to the IM SDK, while the version result is published to
 * observers through mQryAppVerBean.
 */
package com.ky.app.ui.activity.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.UserInfo;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryAppVerBean;
import com.ky.app.utils.RongyunIMSdk;

import java.util.HashMap;
import java.util.Map;

public class MainViewModel extends BaseViewModel {

    /**
     * Updated only when the version query succeeds, because a failure shows a toast and keeps the
     * previous value.
     */
    public MutableLiveData<QryAppVerBean> mQryAppVerBean = new MutableLiveData<>();

    public MainViewModel(@NonNull Application application) {
        super(application);
    }

    public void qryUserInfo(LifecycleOwner lifecycleOwner) {
        Map<String, Object> currParam = new HashMap<>();
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryUserInfo(currParam).observe(lifecycleOwner, new HttpLiveDataCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo mdata) {
                        // The profile is cached first and then its IM token is used for the login.
                        AppCacheManager.getInstance().setUserInfo(mdata);
                        RongyunIMSdk.login(mdata.ryUserToken);
                    }

                    @Override
                    public void onFail(String errorMsg) {

                    }
                });
    }

    public void qryAppVer(LifecycleOwner lifecycleOwner) {
        Map<String, Object> currParam = new HashMap<>();
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryAppVer(currParam).observe(lifecycleOwner, new HttpLiveDataCallback<QryAppVerBean>() {
                    @Override
                    public void onSuccess(QryAppVerBean mdata) {
                        // setValue must run on the main thread, which holds because this LiveData
                        // observer callback is delivered there.
                        mQryAppVerBean.setValue(mdata);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        showShortToast(errorMsg);
                    }
                });
    }


}
