/*
 * Fetches one service's details by id and publishes each successful response through mQryServInfo,
 * which the detail activity observes to render its page. A failure only shows a short toast with
 * the error text and leaves the last value in place.
 */
package com.ky.app.ui.activity.module_home.projectdetial;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryServInfoBean;

import java.util.HashMap;
import java.util.Map;

public class ProjectDetailViewModel extends BaseViewModel{

    /**
     * Holds the latest successful response; set with setValue from the request callback.
     */
    public MutableLiveData<QryServInfoBean> mQryServInfo = new MutableLiveData<>();

    public ProjectDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Each call issues a new request whose result is observed with the given owner, so callbacks
     * stop once that owner is destroyed; repeated calls, such as after a like, each overwrite the
     * value.
     */
    public void qryServInfo(LifecycleOwner owner, String servId){


        Map<String, Object> params = new HashMap<>();
        params.put("servId", servId);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryServInfo(params)
                .observe(owner, new HttpLiveDataCallback<QryServInfoBean>() {
                    @Override
                    public void onSuccess(QryServInfoBean bean) {
                        mQryServInfo.setValue(bean);
                    }

                    @Override
                    public void onFail(String e) {
                        showShortToast(e);
                    }
                });
    }
}
