/*
 * Runs three order requests (load details, cancel, delete) for the order detail screen. Each
 * request sends a map holding only "ordId" through `UserApiService` and observes the reply with
 * the caller's lifecycle owner. On success the reply is published to that request's own LiveData,
 * which the activity observes. On failure a short toast shows the message and the LiveData is left
 * unchanged, so the screen stays as it is.
 */
package com.ky.app.ui.activity.module_order.orderdetail;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyOrderInfoBean;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailViewModel extends BaseViewModel {

    public OrderDetailViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the latest order detail; each successful load sets it, and the activity re-renders
     * from it.
     */
    public MutableLiveData<QryMyOrderInfoBean> mQryMyOrderInfo = new MutableLiveData<>();

    /**
     * The reply is observed with the given owner, so the callback follows that owner's lifecycle.
     */
    public void qryMyOrderInfo(LifecycleOwner owner,String ordId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ordId", ordId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryMyOrderInfo(paramMap)
                .observe(owner, new HttpLiveDataCallback<QryMyOrderInfoBean>() {
                    @Override
                    public void onSuccess(QryMyOrderInfoBean data) {
                        mQryMyOrderInfo.setValue(data);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }


    /**
     * The activity ignores the payload; any value set here only signals that cancelling succeeded.
     */
    public MutableLiveData<Object> mCancelOrder = new MutableLiveData<>();

    public void cancelOrder(LifecycleOwner owner,String ordId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ordId", ordId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .cancelOrder(paramMap)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mCancelOrder.setValue(data);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }


    /**
     * As with cancel, setting any value signals a successful delete, and the activity then
     * finishes with `RESULT_OK`.
     */
    public MutableLiveData<Object> mDelOrder = new MutableLiveData<>();

    public void delOrder(LifecycleOwner owner,String ordId) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("ordId", ordId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .delOrder(paramMap)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mDelOrder.setValue(data);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }



}
