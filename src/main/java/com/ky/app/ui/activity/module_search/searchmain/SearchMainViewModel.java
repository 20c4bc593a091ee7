/*
 * Loads the hot search words for the search screen: qryHotWordList sends a request with an empty
 * parameter map and observes the response with the caller's lifecycle owner. A successful response
 * is published through mQryHotWordList, which the activity observes to fill its hot list; a
 * failure shows its message as a toast.
 */
package com.ky.app.ui.activity.module_search.searchmain;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryHotWordListBean;

import java.util.HashMap;

public class SearchMainViewModel extends BaseViewModel {

    /**
     * Holds the latest successful response; it stays unset if the request fails.
     */
    public MutableLiveData<QryHotWordListBean> mQryHotWordList = new MutableLiveData<>();

    public SearchMainViewModel(Application application) {
        super(application);
    }

    /**
     * 查询热门标签
     */
    public void qryHotWordList(LifecycleOwner owner) {
        HashMap<String, Object> params = new HashMap<>();
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryHotWordList(params).observe(owner, new HttpLiveDataCallback<QryHotWordListBean>() {

            @Override
            public void onSuccess(QryHotWordListBean data) {
                mQryHotWordList.setValue(data);
            }

            @Override
            public void onFail(String msg) {
                showShortToast(msg);
            }
        });
    }


}
