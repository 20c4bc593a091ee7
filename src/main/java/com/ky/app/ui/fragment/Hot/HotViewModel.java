/*
 * Each method builds a string-keyed parameter map and sends it through the UserApiService from the
 * shared HttpClientManager. It observes the returned LiveData with the caller's LifecycleOwner, so
 * callbacks stop once that owner is destroyed. LiveData delivers callbacks on the main thread,
 * which is why setValue is called directly. The three result fields are independent, so a screen
 * observes only the ones it needs.
 */
package com.ky.app.ui.fragment.Hot;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryHotReviewListBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Requests the hot review list and likes or deletes a review. Each success is published to its
 * LiveData. Each failure shows a toast and leaves the LiveData unchanged; a failed list page
 * also posts false to refreshLiveData.
 */
public class HotViewModel extends BaseViewModel {

    /**
     * Holds the last page received. A new observer gets it at once, so it is not always a fresh
     * response.
     */
    public MutableLiveData<QryHotReviewListBean> mQryHotReviewList = new MutableLiveData<>();
    /**
     * The payload is untyped and passed on exactly as received.
     */
    public MutableLiveData<Object> mAddLikeReview = new MutableLiveData<>();
    public MutableLiveData<Object> mDelMyReview = new MutableLiveData<>();

    public HotViewModel(Application application) {
        super(application);
    }

    /**
     * All five arguments are sent as strings under these keys, and a null argument is still put in
     * the map.
     */
    public void qryHotReviewList(LifecycleOwner lifecycleOwner, String areaId,String areaType,String serviceType,String pageNum,String pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("areaId", areaId);
        map.put("areaType", areaType);
        map.put("serviceType", serviceType);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        // Each call creates its own request LiveData and observer, so repeated calls each deliver
        // their own result.
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryHotReviewList(map)
                .observe(lifecycleOwner, new HttpLiveDataCallback<QryHotReviewListBean>() {
                    @Override
                    public void onSuccess(QryHotReviewListBean data) {
                        mQryHotReviewList.setValue(data);
                    }

                    @Override
                    public void onFail(String error) {
                        showShortToast(error);
                        refreshLiveData.setValue(false);
                    }
                });
    }

    /**
     * Both replyId and reviewId are sent; neither is checked here.
     */
    public void addLikeReview(LifecycleOwner lifecycleOwner, String reviewId, String replyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("replyId", replyId);
        map.put("reviewId", reviewId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .addLikeReview(map)
                .observe(lifecycleOwner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mAddLikeReview.setValue(data);
                    }

                    @Override
                    public void onFail(String error) {
                        showShortToast(error);
                    }
                });
    }

    /**
     * Uses the same parameters and callback pattern as addLikeReview, but publishes to
     * mDelMyReview.
     */
    public void delMyReview(LifecycleOwner lifecycleOwner, String reviewId, String replyId) {
        Map<String, Object> map = new HashMap<>();
        map.put("replyId", replyId);
        map.put("reviewId", reviewId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .delMyReview(map)
                .observe(lifecycleOwner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mDelMyReview.setValue(data);
                    }

                    @Override
                    public void onFail(String error) {
                        showShortToast(error);
                    }
                });
    }
}
