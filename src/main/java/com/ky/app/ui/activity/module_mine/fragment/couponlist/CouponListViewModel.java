/*
 * Fetches one page of the user's vouchers filtered by a query type. Success is published through
 * mQryMyVouchList, and failure through the inherited refreshLiveData after a toast. The caller's
 * lifecycle owner controls how long the HTTP callback can be delivered.
 */
package com.ky.app.ui.activity.module_mine.fragment.couponlist;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyVouchListBean;

import java.util.HashMap;
import java.util.Map;

public class CouponListViewModel extends BaseViewModel {

    /**
     * Holds only the latest page bean. The fragment builds the full list by appending pages
     * itself.
     */
    public MutableLiveData<QryMyVouchListBean> mQryMyVouchList = new MutableLiveData<>();

    public CouponListViewModel(Application app) {
        super(app);
    }

    /**
     * 代金券列表
     */
    public void qryMyVouchList(LifecycleOwner owner, String queryType, String pageNum, String pageSize) {
        // All three values go in as strings, and a null queryType is put into the map as is.
        Map<String, Object> params = new HashMap<>();
        params.put("queryType", queryType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // A new request LiveData and observer are created per call, bound to owner, so results
        // stop arriving once that owner is destroyed.
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryMyVouchList(params)
                .observe(owner, new HttpLiveDataCallback<QryMyVouchListBean>() {
                    @Override
                    public void onSuccess(QryMyVouchListBean data) {
                        // setValue notifies observers at once on the main thread, where this
                        // callback runs.
                        mQryMyVouchList.setValue(data);
                    }

                    @Override
                    public void onFail(String error) {
                        // A failure shows a toast; mQryMyVouchList keeps its last value and
                        // refreshLiveData tells the fragment that the request ended.
                        showShortToast(error);
                        refreshLiveData.setValue(false);
                    }
                });
    }

}
