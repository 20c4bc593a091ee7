/*
 * Requests a brand's info from the user API, sending the brand id and coordinates as parameters. A
 * successful result is published in mQryBrandInfo for the activity to observe. A failure shows the
 * server's message as a short toast.
 */
package com.ky.app.ui.activity.module_home.storelist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryBrandInfoBean;

import java.util.HashMap;
import java.util.Map;

public class StoreListViewModel extends BaseViewModel {
    public StoreListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Public and mutable because the activity observes it. It stays empty until a request
     * succeeds.
     */
    public MutableLiveData<QryBrandInfoBean> mQryBrandInfo = new MutableLiveData<>();


    public void qryBrandInfo(LifecycleOwner owner, String brandId, String lat, String lng) {

        Map<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("brandId", brandId);
        stringStringMap.put("lat", lat);
        stringStringMap.put("lng", lng);

        // The response is observed with the caller's lifecycle owner. LiveData delivers on the
        // main thread, which makes setValue legal inside the callback.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryBrandInfo(stringStringMap).observe(owner, new HttpLiveDataCallback<QryBrandInfoBean>() {
            @Override
            public void onSuccess(QryBrandInfoBean data) {
                mQryBrandInfo.setValue(data);
            }

            @Override
            public void onFail(String msg) {

                // A failure leaves mQryBrandInfo unchanged, so the screen keeps its previous
                // content.
                showShortToast(msg);
            }
        });
    }

}
