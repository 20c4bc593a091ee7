/*
 * Sends the logout request to the server and signals success through mLoginOut.
 */
package com.ky.app.ui.activity.module_business.b_module_mine.bsetting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the settings screen observes mLoginOut, and it reacts to any posted value.
 */
public class BSettingViewModel extends BaseViewModel {
    /**
     * Typed as Object because the response body is never read; only the fact that a value was
     * posted matters.
     */
    public MutableLiveData<Object> mLoginOut = new MutableLiveData<>();

    public BSettingViewModel(@NonNull Application application) {
        super(application);
    }

    public void loginOut(LifecycleOwner owner) {
        // The logout request carries no parameters.
        Map<String, Object> pramsMap = new HashMap<>();
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .loginOut(pramsMap)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        // A null response body still counts as a post, so the observer runs and
                        // logs out locally.
                        mLoginOut.setValue(o);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // On failure nothing is posted, so the local session is kept and the user
                        // stays on the settings screen.
                        showShortToast(errMsg);
                    }
                });
    }
}
