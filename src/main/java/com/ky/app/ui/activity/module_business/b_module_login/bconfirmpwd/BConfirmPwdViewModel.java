/*
 * Sends the password update for the reset flow and reports success through mUpdFindPwd, which
 * BConfirmPwdActivity observes in order to close itself. The request is a map of pwd, rePwd and
 * token sent through BShpApiService. A failure is shown as a toast and leaves mUpdFindPwd
 * untouched.
 */
package com.ky.app.ui.activity.module_business.b_module_login.bconfirmpwd;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;

import java.util.HashMap;
import java.util.Map;

public class BConfirmPwdViewModel extends BaseViewModel {
    /**
     * Holds the raw response object on success; the shown observer reacts only to its arrival and
     * does not read its content.
     */
    public MutableLiveData<Object> mUpdFindPwd = new MutableLiveData<>();

    public BConfirmPwdViewModel(Application application) {
        super(application);
    }

    public void updFindPwd(LifecycleOwner owner,String pwd,String rePwd,String token){
        Map<String,Object> map=new HashMap<>();
        map.put("pwd",pwd);
        map.put("rePwd",rePwd);
        map.put("token",token);
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class).updFindPwd(map)
                .observe(owner, new HttpLiveDataCallback<Object>(showDialog) {
                    @Override
                    public void onSuccess(Object o) {
                        mUpdFindPwd.setValue(o);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }
}
