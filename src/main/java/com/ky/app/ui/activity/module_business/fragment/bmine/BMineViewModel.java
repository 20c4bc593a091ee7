/*
 * Fetches shop info from BShpApiService and publishes it through mQryShpInfo for the fragment to
 * observe.
 */
package com.ky.app.ui.activity.module_business.fragment.bmine;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.QryShpInfoBean;

import java.util.HashMap;

public class BMineViewModel extends BaseViewModel {

    public MutableLiveData<QryShpInfoBean> mQryShpInfo = new MutableLiveData<>();

    public BMineViewModel(Application application) {
        super(application);
    }

    public void qryShpInfo(LifecycleOwner lifecycleOwner) {
        // The request sends no parameters.
        HashMap<String, Object> params = new HashMap<>();
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .qryShpInfo(params).observe(lifecycleOwner, new HttpLiveDataCallback<QryShpInfoBean>() {
                    @Override
                    public void onSuccess(QryShpInfoBean result) {
                        mQryShpInfo.setValue(result);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // On failure the error text is toasted and mQryShpInfo keeps its previous
                        // value.
                        showShortToast(errMsg);
                    }
                });
    }
}
