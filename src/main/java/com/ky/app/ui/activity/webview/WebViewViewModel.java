/*
 * Fetches agreement content for a type code and exposes it through a LiveData that WebViewActivity
 * observes.
 */
package com.ky.app.ui.activity.webview;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryAgreeBean;

import java.util.HashMap;
import java.util.Map;

public class WebViewViewModel extends BaseViewModel {

    /**
     * Holds the latest fetched bean; it changes only when a request succeeds.
     */
    public MutableLiveData<QryAgreeBean> mQryAgree = new MutableLiveData<>();

    public WebViewViewModel(Application application) {
        super(application);
    }

    /**
     * Sends the type as the single request parameter and observes the response against the
     * caller's lifecycle; a failure only shows a toast and leaves mQryAgree unchanged.
     */
    public void qryAgree(LifecycleOwner owner, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryAgree(params).observe(owner, new HttpLiveDataCallback<QryAgreeBean>(showDialog) {
                    @Override
                    public void onSuccess(QryAgreeBean result) {
                        mQryAgree.setValue(result);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }
}
