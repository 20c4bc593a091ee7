/*
 * Runs three server calls for a single hot review's detail page: fetching its details, liking it
 * or one of its replies, and deleting the user's own reply. Each method packs its ids into a
 * string-keyed map, sends it through the shared HTTP client's user API service, and observes the
 * returned LiveData with the caller's lifecycle owner, so delivery follows that owner's lifecycle.
 * Successes are pushed to the public LiveData fields that the screen observes. Failures show the
 * server message as a short toast and leave those fields untouched.
 */
package com.ky.app.ui.activity.module_hot.hotdetail;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryHotReviewInfoBean;

import java.util.HashMap;
import java.util.Map;

public class HotDetailViewModel extends BaseViewModel {

    /**
     * Holds the latest detail bean and is set only on a successful query, so observers never
     * receive a failed lookup as a value.
     */
    public MutableLiveData<QryHotReviewInfoBean> mQryHotReviewInfo = new MutableLiveData<>();
    /**
     * Receives whatever object the like call returns, passed through unchanged.
     */
    public MutableLiveData<Object> mAddLikeReview = new MutableLiveData<>();
    /**
     * Carries the id of the reply that was deleted, not the server response, so the observer knows
     * which item went away.
     */
    public MutableLiveData<String> mDelMyReview = new MutableLiveData<>();
    public HotDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Looks up one review by id; the owner passed in decides how long the callback stays
     * registered.
     */
    public void qryHotReviewInfo(LifecycleOwner owner, String reviewId){
        Map<String, Object> params = new HashMap<>();
        params.put("reviewId", reviewId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryHotReviewInfo(params)
                .observe(owner, new HttpLiveDataCallback<QryHotReviewInfoBean>() {
                    @Override
                    public void onSuccess(QryHotReviewInfoBean data) {
                        mQryHotReviewInfo.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // No LiveData is set here, so observers keep whatever value they last saw.
                        showShortToast(msg);
                    }
                });
    }

    /**
     * Sends both ids under fixed keys, in the same shape that delMyReview uses.
     */
    public void addLikeReview(LifecycleOwner owner, String reviewId, String replyId){
        Map<String, Object> params = new HashMap<>();
        params.put("replyId", replyId);
        params.put("reviewId", reviewId);
        HttpClientManager.getInstance(getApplication())
                        .getApiService(UserApiService.class)
                        .addLikeReview(params)
                        .observe(owner, new HttpLiveDataCallback<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                mAddLikeReview.setValue(data);
                            }

                            @Override
                            public void onFail(String msg) {
                                showShortToast(msg);
                            }
                        });

    }

    public void delMyReview(LifecycleOwner owner, String reviewId, String replyId){
        Map<String, Object> params = new HashMap<>();
        params.put("replyId", replyId);
        params.put("reviewId", reviewId);
        HttpClientManager.getInstance(getApplication())
                        .getApiService(UserApiService.class)
                        .delMyReview(params)
                        .observe(owner, new HttpLiveDataCallback<Object>() {
                            @Override
                            public void onSuccess(Object data) {
                                // Emits the replyId captured from the method argument, and the
                                // response body is ignored.
                                mDelMyReview.setValue(replyId);
                            }

                            @Override
                            public void onFail(String msg) {
                                showShortToast(msg);
                            }
                        });
    }
}
