/*
 * Sends the paged shop-review query and passes its outcome to the list fragment through two
 * LiveData fields: the result goes to mQryShpReviewList, and a failure signal goes to the
 * inherited refreshLiveData.
 */
package com.ky.app.ui.activity.module_business.b_module_message.fragment.breviewlist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.QryShpReviewListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 评价列表
 */
public class BReviewListViewModel extends BaseViewModel {
    /**
     * Holds the latest successful page; each new success overwrites it, whether it came from a
     * refresh or from a load-more.
     */
    public MutableLiveData<QryShpReviewListBean> mQryShpReviewList = new MutableLiveData<>();

    public BReviewListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Page number and size go out as strings. On success the result, possibly null, is posted to
     * mQryShpReviewList. On failure a toast is shown and false is posted to refreshLiveData.
     */
    public void qryShpReviewList(LifecycleOwner owner, String pageNum, String pageSize) {
        // The server receives exactly two keys, pageNum and pageSize, both as strings.
        Map<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // The response is observed with the caller's owner, so the callback runs on the main
        // thread and only while that owner is active.
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .qryShpReviewList(map)
                .observe(owner, new HttpLiveDataCallback<QryShpReviewListBean>() {
                    @Override
                    public void onSuccess(QryShpReviewListBean qryShpReviewListBean) {
                        // A null body is passed through as is; the fragment treats a null as an
                        // empty list.
                        mQryShpReviewList.setValue(qryShpReviewListBean);
                    }

                    @Override
                    public void onFail(String errMsg) {
                        showShortToast(errMsg);
                        // False is the only value posted here; the fragment does not read the
                        // value and only reacts to the post.
                        refreshLiveData.setValue(false);
                    }
                });
    }
}
