/*
 * Sends the two HTTP requests behind the notice list and hands their results to the fragment
 * through LiveData fields. qryMyMsgList posts the parsed page to mQryMyMsgList; on failure it
 * shows a toast and sets refreshLiveData, which is inherited from the base view model. readMsg
 * marks one message read and, on success, sets mReadMsg and posts a HomeRefreshEvent on the
 * default EventBus. Each response callback is registered against the LifecycleOwner passed in by
 * the caller.
 */
package com.ky.app.ui.activity.module_mine.fragment.noticemsg;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyMsgListBean;
import com.ky.app.event.HomeRefreshEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class NoticeMsgViewModel extends BaseViewModel {
    /**
     * Carries each successful page to the fragment; it may be null, and the fragment treats null
     * as an empty list.
     */
    public MutableLiveData<QryMyMsgListBean> mQryMyMsgList = new MutableLiveData<>();
    /**
     * Set with the server's reply after a message is marked read.
     */
    public MutableLiveData<Object> mReadMsg = new MutableLiveData<>();
    public NoticeMsgViewModel(Application application) {
        super(application);
    }

    /**
     * 获取我的消息列表
     */
    public void qryMyMsgList(LifecycleOwner owner, String pageNum, String pageSize) {
        // Page number and size travel as strings, which is how the fragment passes them.
        Map<String, Object> param = new HashMap<>();
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);

        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryMyMsgList(param)
                .observe(owner, new HttpLiveDataCallback<QryMyMsgListBean>() {
                    @Override
                    public void onSuccess(QryMyMsgListBean data) {
                        mQryMyMsgList.setValue(data);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        showShortToast(errorMsg);
                        // Only the fact that this fires matters to the fragment, which stops the
                        // spinner and marks load-more as failed; the false value itself is not
                        // read.
                        refreshLiveData.setValue(false);
                    }
                });
    }

    /**
     * 设置已读
     */
    public void readMsg(LifecycleOwner owner, String msgId){
        Map<String, Object> param = new HashMap<>();
        param.put("msgId", msgId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .readMsg(param)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        //通知首页刷新
                        mReadMsg.setValue(data);
                        // Posted on the default EventBus so that subscribers elsewhere can reload;
                        // a failed read call only shows a toast.
                        HomeRefreshEvent homeEvent = new HomeRefreshEvent();
                        EventBus.getDefault().post(homeEvent);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        showShortToast(errorMsg);
                    }
                });
    }

}
