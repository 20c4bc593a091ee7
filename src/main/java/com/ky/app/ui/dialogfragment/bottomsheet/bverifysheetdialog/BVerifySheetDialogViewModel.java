/*
 * Sends an order verification request and signals success through a LiveData that the bottom sheet
 * observes.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.bverifysheetdialog;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;

import java.util.HashMap;
import java.util.Map;

public class BVerifySheetDialogViewModel extends BaseViewModel {

    /**
     * Receives the response body on success; the sheet reacts to each new value but does not
     * inspect it.
     */
    public MutableLiveData<Object> mUpdVerfOrder = new MutableLiveData<>();

    public BVerifySheetDialogViewModel(Application application) {
        super(application);
    }

    /**
     * Posts ordId as the only parameter; on failure the message is shown as a toast and
     * mUpdVerfOrder is left unchanged, so the sheet stays open for another try.
     */
    public void updVerfOrder(LifecycleOwner owner, String ordId) {
        Map<String, Object> params = new HashMap<>();
        params.put("ordId", ordId);
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .updVerfOrder(params).observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        mUpdVerfOrder.setValue(result);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }
}
