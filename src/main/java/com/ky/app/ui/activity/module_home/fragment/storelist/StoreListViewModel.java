/*
 * Builds the shop-list request and publishes its outcome through LiveData that StoreListFragment
 * observes. Each qryBrandShopList call sends brandId, queryType, pageNum and pageSize as one
 * parameter map. A success replaces the value of mQryBrandShopList. A failure shows a toast and
 * sets refreshLiveData, which is inherited from BaseViewModel, to false.
 */
package com.ky.app.ui.activity.module_home.fragment.storelist;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryBrandShopListBean;

import java.util.HashMap;
import java.util.Map;

public class StoreListViewModel extends BaseViewModel {

    /**
     * Holds only the latest page response, not the accumulated list; the fragment does the
     * appending.
     */
    public MutableLiveData<QryBrandShopListBean> mQryBrandShopList = new MutableLiveData<>();

    public StoreListViewModel(Application application) {
        super(application);
    }

    /** 门店列表 */
    public void qryBrandShopList(LifecycleOwner lifecycleOwner, String brandId, String queryType, String pageNum, String pageSize) {
        // All four values are passed as strings, or as null when the fragment has no arguments.
        Map<String, Object> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("queryType", queryType);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The response is observed with the caller's lifecycle owner. On failure a toast is shown,
        // mQryBrandShopList keeps its previous value and refreshLiveData gets false.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryBrandShopList(params).observe(lifecycleOwner, new HttpLiveDataCallback<QryBrandShopListBean>() {
                    @Override
                    public void onSuccess(QryBrandShopListBean result) {
                        // setValue is enough here because LiveData delivers observer callbacks on
                        // the main thread.
                        mQryBrandShopList.setValue(result);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                        refreshLiveData.setValue(false);
                    }
                });
    }
}
