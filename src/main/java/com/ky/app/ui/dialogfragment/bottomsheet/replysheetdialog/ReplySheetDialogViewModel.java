/*
 * Sends a review reply to the server and reports success through LiveData. Both methods build the
 * same four-key map and differ only in whether UserApiService or BShpApiService makes the call. On
 * failure the server message is shown as a toast and no LiveData is set, so the fragment stays
 * open. The owner passed in scopes the HTTP observation to the caller's lifecycle.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.replysheetdialog;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.apiservice.UserApiService;

import java.util.HashMap;
import java.util.Map;

public class ReplySheetDialogViewModel extends BaseViewModel {


    /**
     * Receives the response body of a successful reply; the fragment observes it to notify its
     * listener and dismiss.
     */
    public MutableLiveData<Object> mAddRepReview = new MutableLiveData<>();
    public MutableLiveData<Object> mAddBShpRepReview = new MutableLiveData<>();

    public ReplySheetDialogViewModel(Application application) {
        super(application);

    }


    // 评论回复
    public void addRepReview(LifecycleOwner owner, String cReviewId,String cReplyId,String cReplyContent,String locationName) {
        // The keys are the request field names, and any null argument is put in the map as is.
        Map<String, Object> map = new HashMap<>();
        map.put("reviewId", cReviewId);
        map.put("replyContent", cReplyContent);
        map.put("replyId", cReplyId);
        map.put("locationName", locationName);
        // Observing with owner ties the callback to the caller's lifecycle. LiveData delivers on
        // the main thread, which setValue needs.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).addRepReview(map).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object cBook) {
                mAddRepReview.setValue(cBook);
            }
            @Override
            public void onFail(String msg) {
                showShortToast(msg);
            }
        });
    }
    // 评论回复
    public void addBShpRepReview(LifecycleOwner owner, String cReviewId,String cReplyId,String cReplyContent,String locationName) {
        // Builds the same request map as addRepReview; only the service used for the call differs.
        Map<String, Object> map = new HashMap<>();
        map.put("reviewId", cReviewId);
        map.put("replyContent", cReplyContent);
        map.put("replyId", cReplyId);
        map.put("locationName", locationName);
        // Same request as addRepReview, sent through BShpApiService instead.
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class).addRepReview(map).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object cBook) {
                mAddRepReview.setValue(cBook);
            }
            @Override
            public void onFail(String msg) {
                // A failure sets neither LiveData, so the sheet stays open and the user can edit
                // the text and retry.
                showShortToast(msg);
            }
        });
    }

}
