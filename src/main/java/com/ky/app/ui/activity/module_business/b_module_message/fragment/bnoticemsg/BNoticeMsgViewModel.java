/*
 * Fetches one page of notice messages and reports back through two LiveData. The parsed page goes
 * to mQryShpMsgList. A failure shows a toast and sets refreshLiveData to false, so the fragment
 * can stop refreshing and mark load-more as failed.
 */
package com.ky.app.ui.activity.module_business.b_module_message.fragment.bnoticemsg;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.QryShpMsgListBean;

import java.util.HashMap;
import java.util.Map;

public class BNoticeMsgViewModel extends BaseViewModel {
    public MutableLiveData<QryShpMsgListBean> mQryShpMsgList = new MutableLiveData<>();

    public BNoticeMsgViewModel(Application application) {
        super(application);
    }

    /**
     * 加载 消息通知列表
     */
    public void qryShpMsgList(LifecycleOwner lifecycleOwner, String pageNum, String pageSize) {
        Map<String, Object> params = new HashMap<>();
        // Page number and size are sent as strings, in the form the fragment passes them.
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .qryShpMsgList(params).observe(lifecycleOwner, new HttpLiveDataCallback<QryShpMsgListBean>() {
            @Override
            public void onSuccess(QryShpMsgListBean data) {
                mQryShpMsgList.setValue(data);
            }

            @Override
            public void onFail(String msg) {
                showShortToast(msg);
                refreshLiveData.setValue(false);
            }
        });
    }
}
