/*
 * Sends the order list, cancel and delete requests for OrderListFragment. Each method builds a
 * parameter map, gets UserApiService from HttpClientManager and observes the returned LiveData
 * with the owner passed in. It then forwards the response body to a field that the fragment
 * observes.
 */
package com.ky.app.ui.activity.module_order.fragment.orderlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyOrderListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Each request reports through its own LiveData, and only on success. Failures show a toast; a
 * failed list page also posts false to refreshLiveData.
 */
public class OrderListViewModel extends BaseViewModel {
    /**
     * Last successful list page; the fragment uses its own page counter to decide whether this
     * replaces the list or extends it.
     */
    public MutableLiveData<QryMyOrderListBean> mQryMyOrderList = new MutableLiveData<>();
    /**
     * OrderListFragment does not read the cancel or delete payload; each emission only signals
     * success and triggers a reload.
     */
    public MutableLiveData<Object> mCancelOrder = new MutableLiveData<>();
    public MutableLiveData<Object> mDelOrder = new MutableLiveData<>();


    public OrderListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Page number and size are sent as strings under pageNum and pageSize; for example, page 2 of
     * 10 rows gives pageNum "2" and pageSize "10".
     */
    public void qryMyOrderList(LifecycleOwner lifecycleOwner, String qryOrdType, String pageNum, String pageSize) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("qryOrdType", qryOrdType);
        paramsMap.put("pageNum", pageNum);
        paramsMap.put("pageSize", pageSize);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryMyOrderList(paramsMap)
                .observe(lifecycleOwner, new HttpLiveDataCallback<QryMyOrderListBean>() {
                    @Override
                    public void onSuccess(QryMyOrderListBean data) {
                        // setValue is valid here because LiveData calls its observers on the main
                        // thread.
                        mQryMyOrderList.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                        // OrderListFragment's observer reacts to any emission and ignores the
                        // value itself.
                        refreshLiveData.setValue(false);
                    }
                });
    }

    /**
     * Callbacks are bound to the given owner. OrderListFragment passes its activity, so a response
     * that arrives after the fragment is gone still reaches mCancelOrder.
     */
    public void cancelOrder(LifecycleOwner lifecycleOwner, String ordId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ordId", ordId);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .cancelOrder(paramsMap)
                .observe(lifecycleOwner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mCancelOrder.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }

    /**
     * Same flow as cancelOrder, using the delOrder endpoint; only a success reaches mDelOrder, so
     * a failure triggers no reload.
     */
    public void delOrder(LifecycleOwner lifecycleOwner, String ordId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ordId", ordId);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .delOrder(paramsMap)
                .observe(lifecycleOwner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mDelOrder.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }
}
