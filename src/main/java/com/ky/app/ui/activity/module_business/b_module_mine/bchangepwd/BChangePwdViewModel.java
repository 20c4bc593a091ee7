/*
 * Sends a password change request and posts the server's success result to mUpdPwd, where the
 * change-password screen observes it. On failure it only shows the error message as a toast.
 */
package com.ky.app.ui.activity.module_business.b_module_mine.bchangepwd;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.UpdPwdBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改密码
 */
public class BChangePwdViewModel extends BaseViewModel {
    public MutableLiveData<UpdPwdBean> mUpdPwd = new MutableLiveData<>();

    public BChangePwdViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The request body carries the three values under the keys oldPwd, newPwd and confirmNewPwd,
     * unchanged.
     */
    public void updPwd(LifecycleOwner owner, String oldPwd, String newPwd, String confirmNewPwd) {
        Map<String, Object> map = new HashMap<>();
        map.put("oldPwd", oldPwd);
        map.put("newPwd", newPwd);
        map.put("confirmNewPwd", confirmNewPwd);
        // The callback is bound to the owner's lifecycle, so a response that arrives after the
        // screen is destroyed is not delivered.
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .updPwd(map)
                .observe(owner, new HttpLiveDataCallback<UpdPwdBean>() {
                    @Override
                    public void onSuccess(UpdPwdBean updPwdBean) {
                        // Posting here is what closes the screen, since the activity finishes on
                        // any value it receives.
                        mUpdPwd.setValue(updPwdBean);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        // Nothing is posted on failure, so the screen stays open for another
                        // attempt.
                        showShortToast(errMsg);
                    }
                });
    }
}
