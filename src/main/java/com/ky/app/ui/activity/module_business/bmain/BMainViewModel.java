/*
 * Loads the current shop's info for the main business screen. qryShpInfo sends an empty parameter
 * map, and on success first publishes the bean to mQryShpInfo, then logs in to the IM SDK with the
 * shop service token from that same response. On failure it shows the error as a toast, so no
 * login is attempted and mQryShpInfo keeps its earlier value.
 */
package com.ky.app.ui.activity.module_business.bmain;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.QryShpInfoBean;
import com.ky.app.utils.RongyunIMSdk;

import java.util.HashMap;

public class BMainViewModel extends BaseViewModel {
    public MutableLiveData<QryShpInfoBean> mQryShpInfo = new MutableLiveData<>();

    public BMainViewModel(Application application) {
        super(application);
    }

    public void qryShpInfo(LifecycleOwner owner) {
        HashMap<String, Object> paramsMap = new HashMap<>();
        HttpClientManager.getInstance(getApplication())
                .getApiService(BShpApiService.class)
                .qryShpInfo(paramsMap)
                .observe(owner, new HttpLiveDataCallback<QryShpInfoBean>() {
            @Override
            public void onSuccess(QryShpInfoBean data) {
                // Publishing before the login call lets observers receive the shop info even if
                // the login step throws.
                mQryShpInfo.setValue(data);

                // Runs on every successful query, so calling qryShpInfo again calls login again
                // with the newly returned token.
                RongyunIMSdk.login(data.shopServUserToken);
            }

            @Override
            public void onFail(String errorMsg) {
                showShortToast(errorMsg);
            }
        });
    }
}
