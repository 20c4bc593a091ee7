/*
 * Fetches dictionary lists for the business-time sheet and publishes the weekday list and the time
 * list on separate LiveData fields that the fragment observes.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.shoptimesheetdialog;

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

public class ShopTimeSheetDialogViewModel extends BaseViewModel {

    public MutableLiveData<QryDictListBean> mWeekQryDictList = new MutableLiveData<>();
    public MutableLiveData<QryDictListBean> mTimeQryDictList = new MutableLiveData<>();

    public ShopTimeSheetDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A type equal to "week_indx" goes to mWeekQryDictList and every other type to
     * mTimeQryDictList. On failure the message is toasted and neither field changes. The response
     * is observed with the given owner, so delivery follows that owner's lifecycle.
     */
    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryDictList(map)
                .observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean response) {
                        if("week_indx".equals(type)){
                            mWeekQryDictList.setValue(response);
                        }else{
                            mTimeQryDictList.setValue(response);
                        }
                    }

                    @Override
                    public void onFail(String s) {
                        showShortToast(s);
                    }
                });
    }
}
