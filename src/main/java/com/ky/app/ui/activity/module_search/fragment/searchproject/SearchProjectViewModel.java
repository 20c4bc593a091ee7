/*
 * Turns the fragment's filter and paging values into one service-list request and reports the
 * outcome on two LiveData fields. qryServList puts all seven values in a map and observes the call
 * with the given owner; success publishes the response on mQryServList, while failure shows a
 * toast and sets refreshLiveData, inherited from BaseViewModel.
 */
package com.ky.app.ui.activity.module_search.fragment.searchproject;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryServListBean;

import java.util.HashMap;
import java.util.Map;

public class SearchProjectViewModel extends BaseViewModel {
    /**
     * Holds the last successful page response.
     */
    public MutableLiveData<QryServListBean> mQryServList = new MutableLiveData<>();

    public SearchProjectViewModel(Application application) {
        super(application);
    }

    public void qryServList(LifecycleOwner owner, String areaId, String areaType, String servType, String sortType, String keyword, String pageNum, String pageSize) {
        // Null filters are put in the map as null, because HashMap accepts null values; pageNum
        // and pageSize arrive as decimal strings.
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaId);
        map.put("areaType", areaType);
        map.put("serviceType", servType);
        map.put("sortType", sortType);
        map.put("keyword", keyword);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryServList(map)
                .observe(owner, new HttpLiveDataCallback<QryServListBean>() {
            @Override
            public void onSuccess(QryServListBean response) {
                mQryServList.setValue(response);
            }

            // On failure a toast is shown and mQryServList is left unchanged; refreshLiveData
            // tells the fragment that the request ended.
            @Override
            public void onFail(String message) {
                showShortToast(message);
                refreshLiveData.setValue(false);
            }
        });
    }
}
