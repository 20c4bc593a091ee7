/*
 * Wraps three backend requests for the home screen and publishes each result into a LiveData field
 * that the fragment observes. Each method builds a HashMap of parameters, gets an API service from
 * HttpClientManager and observes the call with the given LifecycleOwner. Success sets the matching
 * LiveData, and failure shows the error message as a toast and leaves the LiveData unchanged.
 */
package com.ky.app.ui.activity.module_business.fragment.bhome;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.bean.QryMidStatDataBean;
import com.ky.app.bean.QryTopStatDataBean;

import java.util.HashMap;
import java.util.Map;

public class BHomeViewModel extends BaseViewModel {

    /**
     * Both dictionary fields hold the same bean type; qryDictList decides which one receives a
     * response, based on the requested type.
     */
    public MutableLiveData<QryDictListBean> mTopQryDictList = new MutableLiveData<>();// 顶部标题集合
    public MutableLiveData<QryDictListBean> mMidQryDictList = new MutableLiveData<>();// 中间标题集合
    public MutableLiveData<QryTopStatDataBean> mQryTopStatData = new MutableLiveData<>();// 顶部信息
    public MutableLiveData<QryMidStatDataBean> mQryMidStatData = new MutableLiveData<>();// 中间图表信息

    public BHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 获取字典数据
     *
     * @param owner
     * @param type  字典类型 stat_time_type 顶部信息
     *              stat_char_type 图表数据
     */
    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> params = new HashMap<>();
        // The caller's dictionary type is the only parameter.
        params.put("type", type);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryDictList(params)
                .observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean data) {
                        // Only the exact string "stat_time_type" goes to the top list; any other
                        // type, including "stat_char_type", goes to the middle list.
                        if ("stat_time_type".equals(type)) {
                            mTopQryDictList.setValue(data);
                        } else {
                            mMidQryDictList.setValue(data);
                        }
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // On failure no LiveData value is set, so the screen keeps its previous
                        // data.
                        BHomeViewModel.this.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * 获取顶部信息
     *
     * @param owner
     * @param beginDate 开始日期
     * @param endDate   结束日期
     * @param timeType  时间类型
     */
    public void qryTopStatData(LifecycleOwner owner, String beginDate, String endDate, String timeType) {
        // All three keys are always put, even when null; the fragment passes either both dates
        // with a null type or a type with null dates.
        Map<String, Object> params = new HashMap<>();
        params.put("qryBeginDate", beginDate);
        params.put("qryEndDate", endDate);
        params.put("timeType", timeType);
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .qryTopStatData(params)
                .observe(owner, new HttpLiveDataCallback<QryTopStatDataBean>() {
                    @Override
                    public void onSuccess(QryTopStatDataBean data) {
                        // Setting the value notifies the fragment's observer, which updates the
                        // top totals text.
                        mQryTopStatData.setValue(data);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        BHomeViewModel.this.showShortToast(errorMsg);
                    }
                });
    }

    /**
     * 获取中间图表信息
     *
     * @param owner
     * @param timeType 时间类型
     */
    public void qryMidStatData(LifecycleOwner owner, String timeType) {
        Map<String, Object> params = new HashMap<>();
        // The chart query sends only the time type, with no date range.
        params.put("timeType", timeType);
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class)
                .qryMidStatData(params)
                .observe(owner, new HttpLiveDataCallback<QryMidStatDataBean>() {
                    @Override
                    public void onSuccess(QryMidStatDataBean data) {
                        // The fragment's observer takes this bean and rebuilds the chart from its
                        // values and dates.
                        mQryMidStatData.setValue(data);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        BHomeViewModel.this.showShortToast(errorMsg);
                    }
                });
    }
}
