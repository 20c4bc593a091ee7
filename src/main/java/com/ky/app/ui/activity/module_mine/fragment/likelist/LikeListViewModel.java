/*
 * Sends three user API requests (list page, like and delete) as string-keyed parameter maps and
 * publishes each successful result in its own MutableLiveData for the fragment to observe. Each
 * result is observed against the lifecycle owner the caller passes in. A failure only shows a
 * toast, except for the list request, which also signals refreshLiveData.
 */
package com.ky.app.ui.activity.module_mine.fragment.likelist;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyLikeReviewListBean;

import java.util.HashMap;
import java.util.Map;

public class LikeListViewModel extends BaseViewModel {

    /**
     * Holds the latest page response; the fragment reads its reviewList and totalPage.
     */
    public MutableLiveData<QryMyLikeReviewListBean> mQryMyLikeReviewList = new MutableLiveData<>();
    /**
     * Typed Object because the fragment only uses the arrival of a like response as a reload
     * trigger.
     */
    public MutableLiveData<Object> mAddLikeReview = new MutableLiveData<>();
    /**
     * Also typed Object; its arrival tells the fragment to close the delete dialog and reload.
     */
    public MutableLiveData<Object> mDelMyReview = new MutableLiveData<>();

    public LikeListViewModel(Application application) {
        super(application);
    }

    /**
     * Page number and size are sent as strings. A failure shows a toast and posts false to
     * refreshLiveData, not to mQryMyLikeReviewList.
     */
    public void qryMyLikeReviewList(LifecycleOwner owner, String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryMyLikeReviewList(params)
                .observe(owner, new HttpLiveDataCallback<QryMyLikeReviewListBean>() {
                    @Override
                    public void onSuccess(QryMyLikeReviewListBean data) {
                        mQryMyLikeReviewList.setValue(data);
                    }

                    @Override
                    public void onFail(String err) {
                        showShortToast(err);
                        refreshLiveData.setValue(false);
                    }
                });
    }

    /**
     * An empty replyId, which the fragment passes for reviews, targets the review. A failure only
     * shows a toast, so mAddLikeReview stays unchanged and no reload happens.
     */
    public void addLikeReview(LifecycleOwner owner, String reviewId, String replyId) {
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
                    public void onFail(String err) {
                        showShortToast(err);
                    }
                });
    }

    /**
     * Takes the same parameters as addLikeReview. On failure nothing is posted, so the fragment's
     * observer, which closes the delete dialog and reloads, does not run.
     */
    public void delMyReview(LifecycleOwner owner, String reviewId, String replyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("replyId", replyId);
        params.put("reviewId", reviewId);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .delMyReview(params)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mDelMyReview.setValue(data);
                    }

                    @Override
                    public void onFail(String err) {
                        showShortToast(err);
                    }
                });
    }
}
