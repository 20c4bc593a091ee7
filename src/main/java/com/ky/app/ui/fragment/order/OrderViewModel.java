/*
 * Fetches a dictionary list of a given type and publishes it through mQryDictList, which
 * OrderFragment observes after calling qryDictList. A failure shows a toast and leaves the
 * LiveData unchanged.
 */
package com.ky.app.ui.fragment.order;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.BaseBean;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;

import java.util.HashMap;
import java.util.Map;

public class OrderViewModel extends BaseViewModel {

    /**
     * Holds the latest successful result; observers only ever receive successes.
     */
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();

    public OrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The string is the dictionary type, sent under the key "type". The response is observed with
     * owner, so its callbacks follow that owner's lifecycle. Each call starts a new request and a
     * new observation.
     */
    public void qryDictList(LifecycleOwner owner, String string) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", string);
        final LiveData<BaseBean<QryDictListBean>> liveData = HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class).qryDictList(params);

        liveData.observe(owner, new HttpLiveDataCallback<QryDictListBean>() {

            @Override
            public void onSuccess(QryDictListBean result) {
                // Calling setValue here is fine because LiveData delivers observer callbacks on
                // the main thread.
                mQryDictList.setValue(result);
            }

            @Override
            public void onFail(String code) {
                // The code passed to onFail is shown as the toast text as it is.
                showShortToast(code);
            }
        });
    }
}
