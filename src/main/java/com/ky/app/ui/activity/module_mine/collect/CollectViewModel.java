package com.ky.app.ui.activity.module_mine.collect;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyCollShopListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 我的收藏
 */
public class CollectViewModel extends BaseViewModel {

    //查询我的收藏店铺列表
    public MutableLiveData<QryMyCollShopListBean> mQryMyCollShopList = new MutableLiveData<>();

    public CollectViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Both paging values go to the server as strings, with page numbers starting at 1 as the
     * caller counts them. On failure a toast is shown and false is posted to refreshLiveData, not
     * to mQryMyCollShopList.
     */
    public void qryMyCollShopList(LifecycleOwner owner, String pageNum,String pageSize) {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("pageNum",pageNum);
        dataMap.put("pageSize",pageSize);
        HttpClientManager
            .getInstance(getApplication())
            .getApiService(UserApiService.class)
            .qryMyCollShopList(dataMap)
            .observe(owner, new HttpLiveDataCallback<QryMyCollShopListBean>() {
                @Override
                public void onSuccess(QryMyCollShopListBean bean) {
                    mQryMyCollShopList.setValue(bean);
                }

                @Override
                public void onFail(String desc) {
                    showShortToast(desc);
                    refreshLiveData.setValue(false);
                }
            });

    }
}
