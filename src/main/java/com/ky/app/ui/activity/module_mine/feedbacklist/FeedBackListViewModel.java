/*
 * Runs the paged feedback list query. qryAdviceList sends pageNum and pageSize as strings and
 * posts each successful response to mQryAdviceList. On failure it shows a toast and sets
 * refreshLiveData, so the activity can stop its loading state.
 */
package com.ky.app.ui.activity.module_mine.feedbacklist;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryAdviceListBean;

import java.util.HashMap;
import java.util.Map;

public class FeedBackListViewModel extends BaseViewModel {

    /**
     * Carries one page per response; the activity uses its own page counter to decide whether to
     * replace the list or append to it.
     */
    public MutableLiveData<QryAdviceListBean> mQryAdviceList = new MutableLiveData<>();

    public FeedBackListViewModel(Application application) {
        super(application);
    }

    /**
     * 查询意见反馈列表
     */
    public void qryAdviceList(LifecycleOwner owner, String pageNum, String pageSize){
        Map<String, Object> params = new HashMap<>();
        // Both values come from the caller already converted to strings and are sent unchanged
        // under these keys.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryAdviceList(params)
                .observe(owner, new HttpLiveDataCallback<QryAdviceListBean>() {
                    @Override
                    public void onSuccess(QryAdviceListBean bean) {
                        mQryAdviceList.setValue(bean);
                    }

                    @Override
                    public void onFail(String msg) {
                        // mQryAdviceList gets nothing on failure, so the activity's page counter
                        // does not advance; refreshLiveData tells it that the request ended.
                        showShortToast(msg);
                        refreshLiveData.setValue(false);
                    }
                });
    }
}
