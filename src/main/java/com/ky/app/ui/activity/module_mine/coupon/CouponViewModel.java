/*
 * Fetches the coupon tab dictionary for CouponActivity. qryDictList posts a "type" parameter
 * through the shared HTTP client and observes the returned LiveData with the caller's lifecycle
 * owner. A success is republished on mQryDictList; a failure only shows the server message as a
 * toast.
 */
package com.ky.app.ui.activity.module_mine.coupon;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;

import java.util.HashMap;
import java.util.Map;

public class CouponViewModel extends BaseViewModel {

    /**
     * Holds the latest dictionary response; it stays unset when the request fails.
     */
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();

    public CouponViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The owner scopes the observation, so the callback is not delivered once that owner is
     * destroyed.
     */
    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class).qryDictList(params).observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean data) {
                        // setValue is used because the observer callback runs on the main thread.
                        mQryDictList.setValue(data);
                    }

                    @Override
                    public void onFail(String codeMsg) {
                        // On failure nothing is published, so the activity's pager is never built.
                        showShortToast(codeMsg);
                    }
                });
    }
}
