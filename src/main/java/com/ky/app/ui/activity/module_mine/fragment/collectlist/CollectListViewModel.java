/*
 * Fetches one page of the user's favourite shops. Success is published through mQryMyCollShopList,
 * and failure through the inherited refreshLiveData. The caller passes its lifecycle owner, so the
 * HTTP result is delivered only while that owner's lifecycle is active.
 */
package com.ky.app.ui.activity.module_mine.fragment.collectlist;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyCollShopListBean;

import java.util.HashMap;
import java.util.Map;

public class CollectListViewModel extends BaseViewModel {

    /**
     * Each successful response replaces the value. Observers therefore get whole page beans, not
     * an accumulated list.
     */
    public MutableLiveData<QryMyCollShopListBean> mQryMyCollShopList = new MutableLiveData<>();

    public CollectListViewModel(Application app) {
        super(app);
    }

    /**
     * 收藏店铺列表
     */
    public void qryMyCollShopList(LifecycleOwner owner, String pageNum, String pageSize) {
        // Page number and size travel as strings in an untyped map handed to the API service as
        // request parameters.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Each call registers a new observer on a fresh request LiveData bound to owner. A
        // callback therefore stops arriving once that owner is destroyed.
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryMyCollShopList(params)
                .observe(owner, new HttpLiveDataCallback<QryMyCollShopListBean>() {
                    @Override
                    public void onSuccess(QryMyCollShopListBean data) {
                        // setValue runs on the main thread here because LiveData observers are
                        // dispatched there. Observers are notified at once.
                        mQryMyCollShopList.setValue(data);
                    }

                    @Override
                    public void onFail(String error) {
                        // A failure shows a toast; mQryMyCollShopList keeps its last value and
                        // refreshLiveData tells the fragment that the request ended.
                        showShortToast(error);
                        refreshLiveData.setValue(false);
                    }
                });
    }

}
