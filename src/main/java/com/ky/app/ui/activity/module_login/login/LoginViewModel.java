/*
 * Fetches dictionary entries of a given type from the user API and publishes a successful result
 * into mQryDictList. A failure only shows a short toast and leaves the LiveData value unchanged.
 */
package com.ky.app.ui.activity.module_login.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述: 登录ViewModel
 */
public class LoginViewModel extends BaseViewModel {

    //字典列表数据
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The type string picks which dictionary is returned; the login screen asks for
     * "mob_area_code".
     */
    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        // The observer is bound to the owner's lifecycle, so a response that arrives after the
        // owner is destroyed is not delivered.
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryDictList(params)
                .observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean qryDictListBean) {
                        mQryDictList.setValue(qryDictListBean);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        showShortToast(errorMessage);
                    }
                });
    }
}
