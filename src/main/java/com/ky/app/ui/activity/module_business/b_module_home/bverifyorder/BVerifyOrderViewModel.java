/*
 * Sends a verification code to the order-list API and publishes the result on mQryVerOrdList,
 * which BVerifyOrderActivity observes. Each call builds a one-entry map keyed vefCode and observes
 * the API's response with the caller's lifecycle owner. Success replaces the LiveData value;
 * failure shows the message as a toast and keeps the last list on screen.
 */
package com.ky.app.ui.activity.module_business.b_module_home.bverifyorder;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.QryVerOrdListBean;

import java.util.HashMap;
import java.util.Map;

public class BVerifyOrderViewModel extends BaseViewModel {

    /**
     * Public and mutable; the activity observes it, and only qryVerOrdList's success callback
     * writes it.
     */
    public MutableLiveData<QryVerOrdListBean> mQryVerOrdList = new MutableLiveData<>();

    public BVerifyOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The owner scopes the response observer, so no callback fires after that owner is destroyed.
     */
    public void qryVerOrdList(LifecycleOwner owner, String vefCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("vefCode", vefCode);

        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .qryVerOrdList(map)
                .observe(owner, new HttpLiveDataCallback<QryVerOrdListBean>() {
                    @Override
                    public void onSuccess(QryVerOrdListBean data) {
                        // setValue rather than postValue is enough because LiveData observers are
                        // called on the main thread.
                        mQryVerOrdList.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }
}
