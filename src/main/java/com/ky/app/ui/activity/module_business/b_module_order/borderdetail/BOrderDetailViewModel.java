/*
 * Fetches one shop order by id for BOrderDetailActivity. qryShpOrdInfo sends the id under the
 * "ordId" key through the shared HTTP client and, on success, publishes the bean to
 * mQryShpOrdInfo, which the activity observes; on failure it only shows the error message as a
 * short toast, so the LiveData keeps its previous value.
 */
package com.ky.app.ui.activity.module_business.b_module_order.borderdetail;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.QryShpOrdInfoBean;

import java.util.HashMap;
import java.util.Map;

public class BOrderDetailViewModel extends BaseViewModel {
    /**
     * Empty until the first successful response; each later success replaces the value.
     */
    public MutableLiveData<QryShpOrdInfoBean> mQryShpOrdInfo = new MutableLiveData<>();

    public BOrderDetailViewModel(Application application) {
        super(application);
    }

    public void qryShpOrdInfo(LifecycleOwner owner, String ordId) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("ordId", ordId);

        HttpClientManager.getInstance(getApplication())
                .getApiService(BShpApiService.class)
                .qryShpOrdInfo(paramsMap)
                .observe(owner, new HttpLiveDataCallback<QryShpOrdInfoBean>() {
            @Override
            public void onSuccess(QryShpOrdInfoBean data) {
                mQryShpOrdInfo.setValue(data);
            }

            @Override
            public void onFail(String errorMsg) {
                showShortToast(errorMsg);
            }
        });
    }

}
