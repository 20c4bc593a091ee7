/*
 * Issues the three network requests behind the phone-change screen and publishes each success on
 * its own LiveData for the activity to observe. Each request builds a parameter map, observes the
 * returned call with the given LifecycleOwner, and shows a failure message as a toast. Sending the
 * code and updating the number go to UserApiService when AppCacheManager reports a user app and to
 * BShpApiService otherwise; the dictionary query always uses UserApiService.
 */
package com.ky.app.ui.activity.module_mine.changephone;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.AppCacheManager;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;

import java.util.HashMap;
import java.util.Map;

public class ChangePhoneViewModel extends BaseViewModel {
    /**
     * Holds the latest dictionary; the activity reads its datalist for labels and area-code
     * values.
     */
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();
    /**
     * The payload is not read by the activity; only the change, which starts the countdown,
     * matters.
     */
    public MutableLiveData<Object> mSendNewMobCode = new MutableLiveData<>();
    /**
     * Set only on success; the activity finishes with RESULT_OK when this changes.
     */
    public MutableLiveData<Object> mUpdRegMob = new MutableLiveData<>();

    public ChangePhoneViewModel(Application application) {
        super(application);
    }

    //区号/地区 列表
    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryDictList(map)
                .observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean data) {
                        mQryDictList.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure mQryDictList keeps its old value, so while it is still empty
                        // the activity's null checks trigger another request on the next tap.
                        showShortToast(msg);
                    }
                });

    }

    //发送新手机号验证码
    public void sendNewMobCode(LifecycleOwner owner, String areaCode, String regMob) {
        // The keys "areaCode" and "regMob" name the request parameters; areaCode holds the
        // dictValue chosen in the activity.
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("regMob", regMob);

        // Both branches send the same map and publish to the same LiveData; only the service
        // interface differs.
        if (AppCacheManager.getInstance().isUserApp()) {
            HttpClientManager.getInstance(getApplication())
                    .getApiService(UserApiService.class)
                    .sendNewMobCode(map)
                    .observe(owner, new HttpLiveDataCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            mSendNewMobCode.setValue(data);
                        }

                        @Override
                        public void onFail(String msg) {
                            showShortToast(msg);
                        }
                    });
        } else {
            HttpClientManager.getInstance(getApplication())
                    .getApiService(BShpApiService.class)
                    .sendNewMobCode(map)
                    .observe(owner, new HttpLiveDataCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            mSendNewMobCode.setValue(data);
                        }

                        @Override
                        public void onFail(String msg) {
                            showShortToast(msg);
                        }
                    });
        }
    }

    //修改用户手机号
    public void updRegMob(LifecycleOwner owner, String areaCode, String code, String regMob) {
        // Same keys as sendNewMobCode plus "code", the SMS code the user typed.
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        map.put("code", code);
        map.put("regMob", regMob);


        // The same check as in sendNewMobCode picks the service, so both steps of a change go to
        // the same backend interface.
        if (AppCacheManager.getInstance().isUserApp()) {
            HttpClientManager.getInstance(getApplication())
                    .getApiService(UserApiService.class)
                    .updRegMob(map)
                    .observe(owner, new HttpLiveDataCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            mUpdRegMob.setValue(data);
                        }

                        @Override
                        public void onFail(String msg) {
                            showShortToast(msg);
                        }
                    });
        } else {
            HttpClientManager.getInstance(getApplication())
                    .getApiService(BShpApiService.class)
                    .updRegMob(map)
                    .observe(owner, new HttpLiveDataCallback<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // LiveData notifies observers on each setValue, so every successful
                            // update reaches the activity even when the payload repeats.
                            mUpdRegMob.setValue(data);
                        }

                        @Override
                        public void onFail(String msg) {
                            showShortToast(msg);
                        }
                    });
        }
    }
}
