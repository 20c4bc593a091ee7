/*
 * Backs the saved-locations screen with two calls: a paged list query, and a switch of the current
 * location by id. Both build a string-keyed map, send it through the shared HTTP client's user API
 * service, and observe the reply with the caller's lifecycle owner. Successes go to public
 * LiveData fields. List failures also post false to refreshLiveData, inherited from BaseViewModel,
 * which the activity uses to stop refreshing and mark load-more as failed.
 */
package com.ky.app.ui.activity.module_location.ofteraddress;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.LocationSelectBean;
import com.ky.app.bean.QryMyLocationListBean;

import java.util.HashMap;
import java.util.Map;

public class OfterViewModel extends BaseViewModel {

    /**
     * Each emission is one page, passed through unchanged; the activity decides whether to replace
     * or append based on its own page counter.
     */
    public MutableLiveData<QryMyLocationListBean> mQryMyLocationList = new MutableLiveData<>();
    /**
     * Set only when the switch succeeds.
     */
    public MutableLiveData<LocationSelectBean> mLocationSelectBean = new MutableLiveData<>();
    public OfterViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The page number and size are sent as strings under pageNum and pageSize.
     */
    public void qryMyLocationList(LifecycleOwner mLifecycle, String pageNum, String pageSize){
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        HttpClientManager.getInstance(getApplication())
                        .getApiService(UserApiService.class)
                        .qryMyLocationList(params)
                        .observe(mLifecycle, new HttpLiveDataCallback<QryMyLocationListBean>() {
                            @Override
                            public void onSuccess(QryMyLocationListBean data) {
                                mQryMyLocationList.setValue(data);
                            }

                            @Override
                            public void onFail(String msg) {
                                showShortToast(msg);
                                // The value posted is false, but the activity's observer reacts to
                                // any emission without reading it.
                                refreshLiveData.setValue(false);
                            }
                        });
    }

    public void changeMyLocation(LifecycleOwner mLifecycle, String locationId){
        Map<String, Object> params = new HashMap<>();
        params.put("locationId", locationId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .changeMyLocation(params)
                .observe(mLifecycle, new HttpLiveDataCallback<LocationSelectBean>() {
                    @Override
                    public void onSuccess(LocationSelectBean data) {
                        mLocationSelectBean.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failed switch leaves mLocationSelectBean unchanged, so the screen
                        // stays open.
                        showShortToast(msg);
                    }
                });
    }

}
