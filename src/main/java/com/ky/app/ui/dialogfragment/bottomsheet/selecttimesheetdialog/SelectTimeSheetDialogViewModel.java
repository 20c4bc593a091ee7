/*
 * Sends two requests through UserApiService and publishes the results in LiveData that the time
 * sheet observes. Each method builds a parameter map, observes the returned LiveData with the
 * caller's owner, and stores successful bodies in a MutableLiveData. Failures are shown as a short
 * toast and leave the previous value in place.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.selecttimesheetdialog;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.bean.QryServTimeListBean;

import java.util.HashMap;
import java.util.Map;

public class SelectTimeSheetDialogViewModel extends BaseViewModel {

    /**
     * Public so the fragment can observe it; holds the last successful type list.
     */
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();
    /**
     * Holds the last successful slot response, which the fragment shows through updateUI.
     */
    public MutableLiveData<QryServTimeListBean> mQryServTimeList = new MutableLiveData<>();

    public SelectTimeSheetDialogViewModel(Application application) {
        super(application);
    }

    /**
     * 获取下拉框列表
     *
     * @param owner
     */
    public void qryDictList(LifecycleOwner owner, String type) {
        // The fragment passes "book_time_type" here as the type.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryDictList(map)
                .observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean bean) {
                        // The fragment's updateTopUI runs on this value and starts the slot query.
                        mQryDictList.setValue(bean);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure no value is posted, so the slot query chained from
                        // updateTopUI never starts.
                        showShortToast(msg);

                    }
                });
    }

    /**
     * 获取服务时间数据接口
     *
     * @param owner
     */
    public void qryServTimeList(LifecycleOwner owner, String servId, String bookTimeType, String bookDate) {
        // Values go into the map as given; bookDate is whatever the fragment last set, taken from
        // its arguments or its day list.
        Map<String, Object> map = new HashMap<>();
        map.put("servId", servId);
        map.put("bookDate", bookDate);
        map.put("bookTimeType", bookTimeType);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryServTimeList(map)
                .observe(owner, new HttpLiveDataCallback<QryServTimeListBean>() {
                    @Override
                    public void onSuccess(QryServTimeListBean bean) {
                        // Replacing the value makes the fragment rebuild the slot list through
                        // updateUI.
                        mQryServTimeList.setValue(bean);
                    }

                    @Override
                    public void onFail(String msg) {
                        // On failure the slot list keeps its previous data, while the fragment has
                        // already cleared mCurrPosTime.
                        showShortToast(msg);

                    }
                });
    }
}
