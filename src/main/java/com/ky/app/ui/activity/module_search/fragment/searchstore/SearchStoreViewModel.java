/*
 * Builds the shop search request from the filter values and paging strings, then publishes the
 * outcome through LiveData. A successful response replaces the value of mQryShopList, and a
 * failure shows a toast and posts false to refreshLiveData, which is inherited from BaseViewModel.
 * The fragment observes both, so it must register its observers before calling qryShopList.
 */
package com.ky.app.ui.activity.module_search.fragment.searchstore;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryShopListBean;

import java.util.HashMap;
import java.util.Map;

public class SearchStoreViewModel extends BaseViewModel {

    public SearchStoreViewModel(Application application) {
        super(application);
    }

    /**
     * Holds the latest successful response; each success replaces it, and observers receive every
     * new value.
     */
    public MutableLiveData<QryShopListBean> mQryShopList = new MutableLiveData<>();

    public void qryShopList(LifecycleOwner owner, String areaId, String areaType, String serviceType, String sortType,
                            String keyword, String pageNum, String pageSize) {
        // All seven keys are always put, including null filter values; page number and size are
        // sent as strings.
        Map<String, Object> parameters = new HashMap<>();
        parameters.put("areaId", areaId);
        parameters.put("areaType", areaType);
        parameters.put("serviceType", serviceType);
        parameters.put("sortType", sortType);
        parameters.put("keyword", keyword);
        parameters.put("pageNum", pageNum);
        parameters.put("pageSize", pageSize);
        // The call is observed with the caller's lifecycle owner. On failure the message is
        // toasted, mQryShopList is left unchanged and refreshLiveData gets false.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryShopList(parameters)
                .observe(owner, new HttpLiveDataCallback<QryShopListBean>() {
                    @Override
                    public void onSuccess(QryShopListBean qryShopListBean) {
                        mQryShopList.setValue(qryShopListBean);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                        refreshLiveData.setValue(false);
                    }
                });
    }

}
