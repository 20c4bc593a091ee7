/*
 * Requests a dictionary list of the given type from UserApiService and publishes it in
 * mQryDictList, observing the response with the owner passed in so delivery follows that
 * lifecycle. On failure only a toast is shown, so mQryDictList keeps whatever it held before and
 * the screen's list is left unchanged.
 */
package com.ky.app.ui.activity.module_mine.changesex;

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
 * 选择性别 界面视图控制
 */
public class ChangeSexViewModel extends BaseViewModel {

    //查询字典列表
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();

    public ChangeSexViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询字典列表
     * @param owner
     * @param type：pub_sex 性别  pub_edu 学历
     */
    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> dataMap = new HashMap<>();
        // The same endpoint serves different lists, chosen only by this "type" value.
        dataMap.put("type",type);
        HttpClientManager
            .getInstance(getApplication())
            .getApiService(UserApiService.class)
            .qryDictList(dataMap)
            .observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                @Override
                public void onSuccess(QryDictListBean bean) {
                    // Each value replaces the last one, and the activity rebuilds its whole list
                    // from it.
                    mQryDictList.setValue(bean);
                }

                @Override
                public void onFail(String desc) {
                    showShortToast(desc);
                }
            });
    }


}
