/*
 * Fetches the app's init data at start-up and hands it to SplashActivity through mQryInit, after
 * caching it and starting the IM SDK.
 */
package com.ky.app.ui.activity.module_login.splash;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.App;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryInitBean;
import com.ky.app.utils.RongyunIMSdk;

import java.util.HashMap;

public class SplashViewModel extends BaseViewModel {

    /**
     * Receives a value only on success; SplashActivity observes it to begin the language load.
     */
    public MutableLiveData<QryInitBean> mQryInit = new MutableLiveData<>();

    public SplashViewModel(@NonNull Application application) {
        super(application);
    }

    public void qryInit(LifecycleOwner owner) {
        // The request is sent with no parameters.
        HashMap<String, Object> map = new HashMap<>();
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryInit(map).observe(owner, new HttpLiveDataCallback<QryInitBean>() {

                    @Override
                    public void onSuccess(QryInitBean data) {
                        // Cached under the key that SplashActivity, SplashAdActivity and
                        // AboutActivity read back. It is written before mQryInit fires so that
                        // openApp finds it, and IM setup also runs before the observer does.
                        MMKVUtils.encode("saveInitParams", data);
                        RongyunIMSdk.initIM(App.getInstance());
                        mQryInit.setValue(data);
                    }

                    // Failures are shown to the user. mQryInit is not set, so the splash stays on screen.
                    @Override
                    public void onFail(String message) {
                        Toast.makeText(getApplication(), message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
