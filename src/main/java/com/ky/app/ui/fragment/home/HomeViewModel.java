/*
 * Runs two home page requests in the same way as the other view models: a parameter map goes
 * through UserApiService from the shared HttpClientManager, and the returned LiveData is observed
 * with the caller's LifecycleOwner. Each result arrives on its own and in its own field, so
 * callers cannot rely on the order.
 */
package com.ky.app.ui.fragment.home;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryIndxAreaTopBean;
import com.ky.app.bean.QryIndxPageDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Home page queries. Results reach LiveData only on success; a failure shows a toast and posts
 * false to refreshLiveData.
 */
public class HomeViewModel extends BaseViewModel {

    /**
     * Each field keeps its last value, so a new observer receives the previous response at once.
     */
    public MutableLiveData<QryIndxPageDataBean> mQryIndxPageData = new MutableLiveData<>();
    public MutableLiveData<QryIndxAreaTopBean> mQryIndxAreaTop = new MutableLiveData<>();

    public HomeViewModel(Application application) {
        super(application);
    }

    public void qryIndxPageData(LifecycleOwner lifecycleOwner) {
        // The page-data request sends an empty map, so it needs no argument besides the lifecycle
        // owner.
        HashMap<String, Object> map = new HashMap<>();
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryIndxPageData(map)
                .observe(lifecycleOwner, new HttpLiveDataCallback<QryIndxPageDataBean>() {
                    @Override
                    public void onSuccess(QryIndxPageDataBean data) {
                        mQryIndxPageData.setValue(data);
                    }

                    @Override
                    public void onFail(String error) {
                        showShortToast(error);
                        // Both failures post false to the same refreshLiveData, so an observer
                        // cannot tell which request failed.
                        refreshLiveData.setValue(false);
                    }
                });
    }

    /**
     * Takes the same five string parameters, under the same keys, as the hot review list query.
     */
    public void qryIndxAreaTop(LifecycleOwner lifecycleOwner,String areaId,String areaType,String serviceType,String pageNum,String pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaId);
        map.put("areaType", areaType);
        map.put("serviceType", serviceType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryIndxAreaTop(map)
                .observe(lifecycleOwner, new HttpLiveDataCallback<QryIndxAreaTopBean>() {
                    @Override
                    public void onSuccess(QryIndxAreaTopBean data) {
                        mQryIndxAreaTop.setValue(data);
                    }

                    @Override
                    public void onFail(String error) {
                        showShortToast(error);
                        refreshLiveData.setValue(false);
                    }
                });
    }
}
