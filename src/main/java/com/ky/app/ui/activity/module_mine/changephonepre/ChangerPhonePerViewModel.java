/*
 * Sends and checks the SMS code for the current phone number, calling UserApiService or
 * BShpApiService according to AppCacheManager's isUserApp flag. Each method builds a request map,
 * calls the matching service and observes the returned LiveData with the owner passed in, so the
 * callback follows that owner's lifecycle. On success the response is set into mSendCurMobCode or
 * mCheckCurMobCode; on failure only a toast is shown, so neither LiveData fires. The two branches
 * in each method differ only in the service interface.
 */
package com.ky.app.ui.activity.module_mine.changephonepre;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.apiservice.UserApiService;

import java.util.HashMap;
import java.util.Map;

/**
 * 变更手机号码 前验证数据
 */
public class ChangerPhonePerViewModel extends BaseViewModel {

    //发送原手机号验证码给原手机号回调
    public MutableLiveData<Object> mSendCurMobCode = new MutableLiveData<>();
    //验证原手机号验证码回调
    public MutableLiveData<Object> mCheckCurMobCode = new MutableLiveData<>();

    public ChangerPhonePerViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 发送原手机号验证码给原手机号
     * @param owner
     */
    public void sendCurMobCode(LifecycleOwner owner) {
        // The send request carries no fields from this side.
        Map<String, Object> dataMap = new HashMap<>();

        //判断：true是用户，false是商户
        if(AppCacheManager.getInstance().isUserApp()){
            // User branch; it mirrors the shop branch below apart from the service interface.
            HttpClientManager
                .getInstance(getApplication())
                .getApiService(UserApiService.class)
                .sendCurMobCode(dataMap)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object userInfo) {
                        // The activity ignores the value itself; only the arrival matters, because
                        // it starts the countdown.
                        mSendCurMobCode.setValue(userInfo);
                    }

                    @Override
                    public void onFail(String desc) {
                        // No LiveData is set here, so the send button keeps working without a
                        // countdown.
                        showShortToast(desc);
                    }
                });
        }else{
            // Shop branch, with the same empty map and the same callbacks.
            HttpClientManager
                .getInstance(getApplication())
                .getApiService(BShpApiService.class)
                .sendCurMobCode(dataMap)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object userInfo) {
                        mSendCurMobCode.setValue(userInfo);
                    }

                    @Override
                    public void onFail(String desc) {
                        showShortToast(desc);
                    }
                });
        }
    }

    /**
     * 验证原手机号验证码
     * @param owner
     * @param code ：原手机号验证码
     */
    public void checkCurMobCode(LifecycleOwner owner, String code) {
        Map<String, Object> dataMap = new HashMap<>();
        // The code reaches this method already trimmed and non-empty, as onNextStep checks.
        dataMap.put("code",code);
        //判断：true是用户，false是商户
        if(AppCacheManager.getInstance().isUserApp()){
            // User branch; the shop branch below sends the same map.
            HttpClientManager
                .getInstance(getApplication())
                .getApiService(UserApiService.class)
                .checkCurMobCode(dataMap)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object userInfo) {
                        // Setting this value is what makes the activity open the new-number
                        // screen.
                        mCheckCurMobCode.setValue(userInfo);
                    }

                    @Override
                    public void onFail(String desc) {
                        // The screen stays as it is, so the user can retype the code and press
                        // next again.
                        showShortToast(desc);
                    }
                });
        }else{
            HttpClientManager
                .getInstance(getApplication())
                .getApiService(BShpApiService.class)
                .checkCurMobCode(dataMap)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object userInfo) {
                        mCheckCurMobCode.setValue(userInfo);
                    }

                    @Override
                    public void onFail(String desc) {
                        showShortToast(desc);
                    }
                });
        }
    }
}
