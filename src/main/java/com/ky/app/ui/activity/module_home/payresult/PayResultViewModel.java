/*
 * Fetches the payment result for one order id and publishes it to mQryPayResult, which
 * PayResultActivity observes. The call is tied to the caller's LifecycleOwner. A failure only
 * shows a toast message and leaves the LiveData unchanged.
 */
package com.ky.app.ui.activity.module_home.payresult;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryPayResultBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付结果
 */
public class PayResultViewModel extends BaseViewModel {

    /**
     * Written only on success; it is the single source the result screen reads payMsg from.
     */
    public MutableLiveData<QryPayResultBean> mQryPayResult = new MutableLiveData<>();

    public PayResultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询支付结果
     */
    public void qryPayResult(LifecycleOwner owner,
                              String ordId) {
        Map<String, Object> map = new HashMap<>();
        // The order id is sent as given, so a missing intent extra gives a null value under the
        // "ordId" key.
        map.put("ordId", ordId);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryPayResult(map)
                .observe(owner, new HttpLiveDataCallback<QryPayResultBean>() {
                    @Override
                    public void onSuccess(QryPayResultBean data) {
                        // setValue delivers to active observers at once, so an open result screen
                        // redraws immediately.
                        mQryPayResult.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // There is no retry; the screen keeps its layout text and the user sees
                        // only the message.
                        showShortToast(msg);
                    }
                });
    }
}
