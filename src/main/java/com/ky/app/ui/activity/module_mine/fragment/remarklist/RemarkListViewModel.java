/*
 * Sends three review requests for the current user (a list page, a like and a delete) through the
 * UserApiService obtained from HttpClientManager, and turns each response into a LiveData update
 * for the page. Each method builds a string-keyed parameter map, starts the call, and observes the
 * returned LiveData with the caller's LifecycleOwner, which ties the callbacks to that owner's
 * lifecycle.
 */
package com.ky.app.ui.activity.module_mine.fragment.remarklist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyReviewListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewModel for the review list page. Each request pushes its result into its own LiveData. A
 * failure shows a toast and leaves that LiveData unchanged; a failed list page also posts false
 * to refreshLiveData.
 */
public class RemarkListViewModel extends BaseViewModel {
    /**
     * Each success replaces the previous page rather than appending to it, so any merging of pages
     * is left to the observer.
     */
    public MutableLiveData<QryMyReviewListBean> mQryMyReviewList = new MutableLiveData<>();
    /**
     * These carry the raw response body of a like or a delete; since its type is Object, observers
     * can only rely on the fact that a value arrived.
     */
    public MutableLiveData<Object> mAddLikeReview = new MutableLiveData<>();
    public MutableLiveData<Object> mDelMyReview = new MutableLiveData<>();

    public RemarkListViewModel(@NonNull Application application) {
        super(application);
    }

    //查询我的评价列表
    public void qryMyReviewList(LifecycleOwner lifecycleOwner, String pageNo, String pageSize) {
        // pageNo is sent under the key pageNum and both values stay strings; for example, page 1
        // of 20 items goes out as pageNum "1" and pageSize "20".
        Map<String, Object> params = new HashMap();
        params.put("pageNum", pageNo);
        params.put("pageSize", pageSize);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryMyReviewList(params)
                .observe(lifecycleOwner, new HttpLiveDataCallback<QryMyReviewListBean>() {
                    @Override
                    public void onSuccess(QryMyReviewListBean data) {
                        // setValue is used rather than postValue because LiveData observer
                        // callbacks run on the main thread.
                        mQryMyReviewList.setValue(data);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                        refreshLiveData.setValue(false);
                    }
                });
    }

    //点赞
    public void addLikeReview(LifecycleOwner lifecycleOwner, String reviewId, String userId) {
        Map<String, Object> params = new HashMap();
        // The userId argument is sent under the key replyId, alongside reviewId.
        params.put("replyId", userId);
        params.put("reviewId", reviewId);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .addLikeReview(params)
                .observe(lifecycleOwner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mAddLikeReview.setValue(data);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }

    //删除评价
    public void delMyReview(LifecycleOwner lifecycleOwner, String id, String reviewId) {
        Map<String, Object> params = new HashMap();
        // The key mapping is crossed relative to the argument names: the reviewId argument is sent
        // as replyId, and id is sent as reviewId.
        params.put("replyId", reviewId);
        params.put("reviewId", id);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .delMyReview(params)
                .observe(lifecycleOwner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mDelMyReview.setValue(data);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }

}
