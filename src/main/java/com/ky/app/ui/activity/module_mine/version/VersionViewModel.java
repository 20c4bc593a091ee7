/*
 * Fetches the latest app version from the server for VersionActivity. qryAppVer sends an empty
 * parameter map through UserApiService and observes the response with the caller's lifecycle
 * owner. A success is pushed to mQryAppVerBean; a failure only shows a toast, so observers receive
 * nothing.
 */
package com.ky.app.ui.activity.module_mine.version;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryAppVerBean;

import java.util.HashMap;

public class VersionViewModel extends BaseViewModel {
    /**
     * Holds the most recent successful result, and an observer that registers later receives it at
     * once.
     */
    public MutableLiveData<QryAppVerBean> mQryAppVerBean = new MutableLiveData<>();

    public VersionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Observing with the caller's owner ties delivery to that owner's lifecycle, so a response
     * that arrives after the owner is destroyed never reaches onSuccess.
     */
    public void qryAppVer(LifecycleOwner lifecycleOwner) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryAppVer(paramsMap)
                .observe(lifecycleOwner, new HttpLiveDataCallback<QryAppVerBean>() {
                    @Override
                    public void onSuccess(QryAppVerBean data) {
                        mQryAppVerBean.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }
}
