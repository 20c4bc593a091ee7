/*
 * Sends the two requests the person-setting screen needs and republishes their results as
 * LiveData. qryDictList posts the dictionary list for a given type into mQryDictList, and
 * setUserInfo posts the save response into mSetUserInfo; the activity observes both. A failed
 * request only shows the error text as a toast, so neither LiveData changes and the screen stays
 * as it was.
 */
package com.ky.app.ui.activity.module_login.personsetting;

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

public class PersonSettingViewModel extends BaseViewModel {

    /**
     * Latest dictionary list; the activity feeds it straight into its adapter.
     */
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();

    /**
     * Save response; its observer reacts only to the fact that it was set.
     */
    public MutableLiveData<Object> mSetUserInfo = new MutableLiveData<>();

    public PersonSettingViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * 用户首次登录后基本信息设置
     */
    public void setUserInfo(LifecycleOwner owner,String birthday, String nickName, String sex) {
        // birthday, nickName and sex become the request fields; birthday arrives as yyyy-MM-dd
        // text from the picker.
        Map<String, Object> map = new HashMap<>();
        map.put("birthday", birthday);
        map.put("nickName", nickName);
        map.put("sex", sex);
        // The response is observed with the given owner, so the callback runs only while that
        // owner's lifecycle is active.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).setUserInfo(map).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mSetUserInfo.setValue(data);
            }

            @Override
            public void onFail(String s) {
                showShortToast(s);
            }
        });
    }

    /**
     * 根据类型查询字典列表
     */
    public void qryDictList(LifecycleOwner owner,String type) {
        Map<String, Object> map = new HashMap<>();
        // For the sex options the activity passes "pub_sex" as the type.
        map.put("type", type);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryDictList(map).observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
            @Override
            public void onSuccess(QryDictListBean data) {
                mQryDictList.setValue(data);
            }

            @Override
            public void onFail(String s) {
                showShortToast(s);
            }
        });
    }
}
