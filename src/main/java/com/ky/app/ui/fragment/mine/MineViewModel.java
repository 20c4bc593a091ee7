/*
 * Profile queries behind MineFragment: user info and the page's own info such as the coupon count.
 * Both send an empty map through UserApiService and observe the result with the caller's
 * LifecycleOwner.
 */
package com.ky.app.ui.fragment.mine;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.UserInfo;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyInfoBean;
import com.ky.app.utils.RongyunIMSdk;

import java.util.HashMap;

public class MineViewModel extends BaseViewModel {

    /**
     * Set only after the same object is cached in AppCacheManager, so an observer that reads the
     * cache sees the new data.
     */
    public MutableLiveData<UserInfo> mQryUserInfo = new MutableLiveData<>();
    public MutableLiveData<QryMyInfoBean> mQryMyInfo = new MutableLiveData<>();

    public MineViewModel(Application application) {
        super(application);
    }
    public void qryUserInfo(LifecycleOwner lifecycleOwner) {
        HashMap<String, Object> map = new HashMap<>();
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryUserInfo(map)
                .observe(lifecycleOwner, new HttpLiveDataCallback<UserInfo>() {
                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Caching must come before setValue because the fragment's observer
                        // redraws from AppCacheManager, not from the posted value; reversing the
                        // order would draw stale data. The IM login then uses the token from this
                        // response.
                        AppCacheManager.getInstance().setUserInfo(userInfo);
                        mQryUserInfo.setValue(userInfo);
                        RongyunIMSdk.login(userInfo.ryUserToken);
                    }

                    // A failure is silent: no toast, nothing posted to refreshLiveData, and
                    // mQryUserInfo keeps its previous value.
                    @Override
                    public void onFail(String error) {
                    }
                });
    }


    public void qryMyInfo(LifecycleOwner lifecycleOwner) {
        HashMap<String, Object> map = new HashMap<>();
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryMyInfo(map)
                .observe(lifecycleOwner, new HttpLiveDataCallback<QryMyInfoBean>() {
                    @Override
                    public void onSuccess(QryMyInfoBean data) {
                        mQryMyInfo.setValue(data);
                    }

                    // Unlike qryUserInfo, a failure here shows a toast; mQryMyInfo keeps its last
                    // value.
                    @Override
                    public void onFail(String error) {
                         showShortToast(error);
                    }
                });
    }



}
