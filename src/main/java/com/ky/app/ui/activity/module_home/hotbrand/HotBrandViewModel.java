/*
 * Requests one page of the brand list and hands the result to the activity through LiveData.
 * Success puts the page into mQryBrandList. Failure shows a toast and sets the inherited
 * refreshLiveData to false, so the activity can stop its spinner.
 */
package com.ky.app.ui.activity.module_home.hotbrand;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryBrandListBean;

import java.util.HashMap;
import java.util.Map;

public class HotBrandViewModel extends BaseViewModel {
    /**
     * Holds only the most recent page, never the accumulated list; the activity does the
     * appending.
     */
    public MutableLiveData<QryBrandListBean> mQryBrandList = new MutableLiveData<>();

    public HotBrandViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Page number and size are sent as strings under the keys pageNum and pageSize. The response
     * is observed with the owner passed in.
     */
    public void qryBrandList(LifecycleOwner owner,String pageNum,String pageSize){
        Map<String,Object> params = new HashMap<>();
        params.put("pageNum",pageNum);
        params.put("pageSize",pageSize);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryBrandList(params)
                .observe(owner, new HttpLiveDataCallback<QryBrandListBean>() {
                    @Override
                    public void onSuccess(QryBrandListBean qryBrandListBean) {
                        mQryBrandList.setValue(qryBrandListBean);
                    }

                    @Override
                    public void onFail(String message) {
                        // On failure a toast is shown and mQryBrandList is not updated;
                        // refreshLiveData tells the activity that the request ended.
                        showShortToast(message);
                        refreshLiveData.setValue(false);
                    }
                });
    }
}
