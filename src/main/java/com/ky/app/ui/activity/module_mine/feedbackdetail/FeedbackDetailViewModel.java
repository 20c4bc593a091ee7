/*
 * Holds the detail query for one feedback entry. qryAdviceInfo sends the id as "adviceId" and
 * pushes a successful response into mQryAdviceInfo for the activity to observe. A failure only
 * shows a toast.
 */
package com.ky.app.ui.activity.module_mine.feedbackdetail;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryAdviceInfoBean;

import java.util.HashMap;
import java.util.Map;

public class FeedbackDetailViewModel extends BaseViewModel {

    /**
     * Written only on success, so after a failed request observers keep the last value they
     * received.
     */
    public MutableLiveData<QryAdviceInfoBean> mQryAdviceInfo = new MutableLiveData<>();

    public FeedbackDetailViewModel(Application application) {
        super(application);
    }

    /**
     * 查询意见反馈详情
     */
    public void qryAdviceInfo(LifecycleOwner owner, String adviceId){
        Map<String, Object> params = new HashMap<>();
        params.put("adviceId", adviceId);

        // The response is observed with the caller's lifecycle owner, so the callbacks are tied to
        // that screen's lifecycle.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryAdviceInfo(params)
                .observe(owner, new HttpLiveDataCallback<QryAdviceInfoBean>() {
                    @Override
                    public void onSuccess(QryAdviceInfoBean bean) {
                        mQryAdviceInfo.setValue(bean);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }
}
