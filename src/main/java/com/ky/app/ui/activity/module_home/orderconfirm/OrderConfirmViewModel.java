/*
 * Backs the order confirmation screen with four server calls: loading the order form for a
 * service, listing usable vouchers, getting the pay amount after a voucher change, and placing the
 * order. Each method puts its arguments into a HashMap, calls the matching UserApiService endpoint
 * and observes the result against the given LifecycleOwner. On success the response is pushed into
 * that method's own MutableLiveData for the screen to observe. On failure only a short toast is
 * shown and the LiveData keeps its last value. The methods share no state beyond these public
 * LiveData fields, and the class enforces no call order.
 */
package com.ky.app.ui.activity.module_home.orderconfirm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.AddOrderBean;
import com.ky.app.bean.QryAddOrderBean;
import com.ky.app.bean.QryCanUseVouchListBean;
import com.ky.app.bean.QryCutOrdPayAmtBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 预约确认
 */
public class OrderConfirmViewModel extends BaseViewModel {

    /**
     * Written only by qryAddOrder on success, so observers never get an update from a failed load.
     */
    public MutableLiveData<QryAddOrderBean> mQryAddOrder = new MutableLiveData<>();
    /**
     * Set on every successful voucher-list request, whatever its isClick flag was.
     */
    public MutableLiveData<QryCanUseVouchListBean> mQryCanUseVouchList = new MutableLiveData<>();
    /**
     * Set only when qryCanUseVouchList ran with isClick true, so the screen can react to a
     * user-triggered reload separately from other reloads.
     */
    public MutableLiveData<QryCanUseVouchListBean> mQryCanUseVouchListClick = new MutableLiveData<>();
    /**
     * Holds the pay amount returned after a voucher switch; only written by qryCutOrdPayAmt on
     * success.
     */
    public MutableLiveData<QryCutOrdPayAmtBean> mQryCutOrdPayAmt = new MutableLiveData<>();
    /**
     * Holds the response from placing the order; only written by addOrder on success.
     */
    public MutableLiveData<AddOrderBean> mAddOrder = new MutableLiveData<>();

    public OrderConfirmViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 下单页面初始化
     */
    public void qryAddOrder(LifecycleOwner owner, String servId) {
        Map<String, Object> map = new HashMap<>();
        // Only the service id is sent; the whole initial form comes back in one QryAddOrderBean.
        map.put("servId", servId);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryAddOrder(map)
                .observe(owner, new HttpLiveDataCallback<QryAddOrderBean>() {
                    @Override
                    public void onSuccess(QryAddOrderBean data) {
                        mQryAddOrder.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure leaves mQryAddOrder unchanged, so the screen keeps whatever it
                        // showed before and the user sees only the message.
                        showShortToast(msg);
                    }
                });
    }

    /**
     * 查询可用优惠券列表
     */
    public void qryCanUseVouchList(LifecycleOwner owner,
                              String shopId,
                              String servId,
                              String priceType,
                              String proNum,
                              String servItemIds,
                              boolean isClick) {
        // HashMap accepts null values, so a null argument still creates its key in the request
        // map.
        Map<String, Object> map = new HashMap<>();
        map.put("shopId", shopId);
        map.put("proNum", proNum);
        map.put("priceType", priceType);
        map.put("servId", servId);
        map.put("servItemIds", servItemIds);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryCanUseVouchList(map)
                .observe(owner, new HttpLiveDataCallback<QryCanUseVouchListBean>() {
                    @Override
                    public void onSuccess(QryCanUseVouchListBean data) {
                        // mQryCanUseVouchList is set before the click variant, so its observers
                        // run first; on a click both fields hold the same object.
                        mQryCanUseVouchList.setValue(data);
                        if (isClick) mQryCanUseVouchListClick.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }

    /**
     * 切换优惠券后，获取预付金额
     */
    public void qryCutOrdPayAmt(LifecycleOwner owner,
                                  String servId,
                                  String priceType,
                                  String proNum,
                                  String useVouchId,
                                  String servItemIds) {
        // The chosen voucher id goes together with service, price type, quantity and item ids, so
        // the amount returned matches that combination.
        Map<String, Object> map = new HashMap<>();
        map.put("proNum", proNum);
        map.put("servId", servId);
        map.put("priceType", priceType);
        map.put("useVouchId", useVouchId);
        map.put("servItemIds", servItemIds);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryCutOrdPayAmt(map)
                .observe(owner, new HttpLiveDataCallback<QryCutOrdPayAmtBean>() {
                    @Override
                    public void onSuccess(QryCutOrdPayAmtBean data) {
                        // Each call publishes its own result; if requests overlap, the last
                        // success to arrive wins.
                        mQryCutOrdPayAmt.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }

    /**
     * 下单预约
     */
    public void addOrder(LifecycleOwner owner,
                              String servId,
                              String useVouchId,
                              String priceType,
                              String proNum,
                              String remark,
                              String servItemIds,
                              String bookDate,
                              String dayTime) {
        // Eight values go into the request, adding booking date, day time and remark to the fields
        // the amount query already uses.
        Map<String, Object> map = new HashMap<>();
        map.put("servId", servId);
        map.put("bookDate", bookDate);
        map.put("dayTime", dayTime);
        map.put("useVouchId", useVouchId);
        map.put("priceType", priceType);
        map.put("proNum", proNum);
        map.put("remark", remark);
        map.put("servItemIds", servItemIds);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .addOrder(map)
                .observe(owner, new HttpLiveDataCallback<AddOrderBean>() {
                    @Override
                    public void onSuccess(AddOrderBean data) {
                        // Only success reaches mAddOrder, so observers can treat any value here as
                        // an order that was placed.
                        mAddOrder.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }
}
