/*
 * Fetches dictionary entries of a given type from the server and publishes them through
 * mQryDictList. The wheel sheet observes that value to refill its options.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.wheelviewsheetdialog;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;

import java.util.HashMap;
import java.util.Map;

public class WheelViewSheetDialogViewModel extends BaseViewModel {
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();

    public WheelViewSheetDialogViewModel(Application application) {
        super(application);
    }

    /**
     * The types string is sent as the "type" request parameter. The owner scopes the observation
     * of the HTTP LiveData, so results are handled only while that owner is active.
     */
    public void qryDictList(LifecycleOwner owner, String types) {
        //查询字典表
        Map<String, Object> map = new HashMap<>();
        map.put("type", types);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryDictList(map).observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
            @Override
            public void onSuccess(QryDictListBean result) {
                // Every observer of mQryDictList is notified, including the wheel sheet, which
                // rebuilds its options.
                mQryDictList.setValue(result);
            }

            @Override
            public void onFail(String msg) {
                // On failure only a toast is shown, and mQryDictList keeps its previous value.
                showShortToast(msg);
            }
        });
    }
}
