/*
 * Wraps the two requests of the SMS screen: sending a verification code and logging in with it.
 * Each method builds a parameter map, calls UserApiService through HttpClientManager, and observes
 * the response with the caller's lifecycle owner. A success is republished through a LiveData that
 * the activity observes. On login success the LoginInfo is stored in AppCacheManager before it is
 * published. Failures only show a toast.
 */
package com.ky.app.ui.activity.module_login.smscheck;

import android.app.Application;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.LoginInfo;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;

import java.util.HashMap;
import java.util.Map;

public class SmsCheckViewModel extends BaseViewModel {

    /**
     * Set on each successful code send; the activity starts its countdown when it changes.
     */
    public MutableLiveData<Object> mSendMobCode = new MutableLiveData<>();

    /**
     * Successful login result; its goPage value decides where the activity navigates.
     */
    public MutableLiveData<LoginInfo> mLogin = new MutableLiveData<>();

    public SmsCheckViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 下发验证码
     *
     * @param areaCode 区号
     * @param codeType 验证码类型
     * @param regMob   手机号
     */
    public void sendMobCode(LifecycleOwner owner,String areaCode, String codeType, String regMob) {

        // The map keys become the request fields; codeType is passed through unchanged from the
        // caller.
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("codeType", codeType);
        map.put("regMob", regMob);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).sendMobCode(map).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mSendMobCode.setValue(data);
            }

            @Override
            public void onFail(String s) {
                showShortToast(s);
            }
        });
    }

    /**
     * 用户登录
     */
    public void login(LifecycleOwner owner,String areaCode, String checkCode, String regMob) {

        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("checkCode", checkCode);
        map.put("regMob", regMob);
        // The device brand, OS release and model are sent along with the login request.
        map.put("dfv", android.os.Build.BRAND);
        map.put("clientOsVer", android.os.Build.VERSION.RELEASE);
        map.put("mobModel", android.os.Build.MODEL);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).login(map).observe(owner, new HttpLiveDataCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo data) {
                // Caching happens before setValue, so anything run by mLogin observers already
                // finds the new login stored.
                AppCacheManager.getInstance().setLoginInfo(data);
                mLogin.setValue(data);
            }

            @Override
            public void onFail(String s) {
                showShortToast(s);
            }
        });
    }
}
