/*
 * Fetches one function's info by its code and publishes it through mQryFuncInfo for KajsActivity
 * to render. A failure only shows a toast and posts nothing, so the activity keeps its unfilled
 * layout.
 */
package com.ky.app.ui.activity.module_home.kajs;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryFuncInfoBean;

import java.util.HashMap;
import java.util.Map;

public class KajsViewModel extends BaseViewModel {
    /**
     * Set only on success, once per call; each value triggers a full re-render in the activity.
     */
    public MutableLiveData<QryFuncInfoBean> mQryFuncInfo = new MutableLiveData<>();

    public KajsViewModel(@NonNull Application application) {
        super(application);
    }

    public void qryFuncInfo(LifecycleOwner owner,String funcCode){
        Map<String,Object> params = new HashMap<>();
        // The code is the only request parameter; the activity has already checked that it is not
        // empty.
        params.put("funcCode",funcCode);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryFuncInfo(params)
                .observe(owner, new HttpLiveDataCallback<QryFuncInfoBean>() {
                    @Override
                    public void onSuccess(QryFuncInfoBean qryFuncInfoBean) {
                        mQryFuncInfo.setValue(qryFuncInfoBean);
                    }

                    @Override
                    public void onFail(String message) {
                        // Unlike the brand list model, no failure signal goes to the activity, so
                        // the screen gets no callback to react to.
                        showShortToast(message);
                    }
                });
    }
}
