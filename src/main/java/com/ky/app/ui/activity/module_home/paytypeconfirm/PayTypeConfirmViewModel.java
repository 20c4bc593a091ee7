/*
 * Serves the pay-type screen with two calls: qryPayOrder loads the amount, the deadline and the
 * channel list for an order, and qryPayOrdParam gets the parameters needed to pay through one
 * channel. Each success goes into its own MutableLiveData, which PayTypeConfirmActivity observes.
 * Failures only show a toast. The parameter call needs a channel id from the list that qryPayOrder
 * returned.
 */
package com.ky.app.ui.activity.module_home.paytypeconfirm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryPayOrdParamBean;
import com.ky.app.bean.QryPayOrderBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付方式确认
 */
public class PayTypeConfirmViewModel extends BaseViewModel {

    /**
     * Order summary and channel list; the activity redraws the amount, the countdown and the rows
     * from it.
     */
    public MutableLiveData<QryPayOrderBean> mQryPayOrder = new MutableLiveData<>();
    /**
     * Payment parameters for the last requested channel, with payChlId set by qryPayOrdParam.
     */
    public MutableLiveData<QryPayOrdParamBean> mQryPayOrdParam = new MutableLiveData<>();

    public PayTypeConfirmViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询订单号以及支付方式
     */
    public void qryPayOrder(LifecycleOwner owner,
                              String ordId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ordId", ordId);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryPayOrder(map)
                .observe(owner, new HttpLiveDataCallback<QryPayOrderBean>() {
                    @Override
                    public void onSuccess(QryPayOrderBean data) {
                        mQryPayOrder.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }

    /**
     * 获取支付凭证
     */
    public void qryPayOrdParam(LifecycleOwner owner,
                               String ordId,
                                String payChlId) {
        Map<String, Object> map = new HashMap<>();
        map.put("ordId", ordId);
        // The channel id is both sent to the server and captured by the callback below.
        map.put("payChlId", payChlId);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryPayOrdParam(map)
                .observe(owner, new HttpLiveDataCallback<QryPayOrdParamBean>() {
                    @Override
                    public void onSuccess(QryPayOrdParamBean data) {
                        // The requested payChlId overwrites whatever the response held, so the
                        // activity's switch always routes by the channel the user picked.
                        data.payChlId = payChlId;
                        mQryPayOrdParam.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure nothing is published, so no payment starts and the user can
                        // tap pay again.
                        showShortToast(msg);
                    }
                });
    }
}
