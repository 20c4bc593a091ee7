/*
 * Issues the coupon-list and coupon-claim requests for YxyhListFragment and publishes their
 * results through LiveData. qryPlatVouchList sends only pageNum and pageSize. Its success replaces
 * the value of mQryPlatVouchList, and its failure shows a toast and sets the inherited
 * refreshLiveData to false. addVouch sends voucId; its success sets mAddVouch, which the fragment
 * answers by reloading, and its failure only shows a toast.
 */
package com.ky.app.ui.activity.module_home.fragment.yxyhlist;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryPlatVouchListBean;

import java.util.HashMap;
import java.util.Map;

public class YxyhListViewModel extends BaseViewModel {
    /**
     * Holds only the latest page response, and the fragment accumulates pages itself.
     */
    public MutableLiveData<QryPlatVouchListBean> mQryPlatVouchList = new MutableLiveData<>();
    /**
     * Serves as a success signal; the fragment does not read its value.
     */
    public MutableLiveData<Object> mAddVouch = new MutableLiveData<>();

    public YxyhListViewModel(Application application) {
        super(application);
    }

    /**
     * 平台优惠券列表
     */
    public void qryPlatVouchList(LifecycleOwner lifecycleOwner, String queryType, String pageNum, String pageSize) {
        // The request map holds only the paging values.
        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Results reach the callback only while lifecycleOwner is at least started. Failures show
        // a toast, leave mQryPlatVouchList unchanged and post false to refreshLiveData.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .qryPlatVouchList(params).observe(lifecycleOwner, new HttpLiveDataCallback<QryPlatVouchListBean>() {
                    @Override
                    public void onSuccess(QryPlatVouchListBean result) {
                        // setValue is enough here because LiveData delivers observer callbacks on
                        // the main thread.
                        mQryPlatVouchList.setValue(result);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                        refreshLiveData.setValue(false);
                    }
                });
    }

    /**
     * 会员去领取
     */
    public void addVouch(LifecycleOwner lifecycleOwner, String queryType, String pageNum, String voucId) {
        Map<String, Object> params = new HashMap<>();
        // The request carries voucId alone.
        params.put("voucId", voucId);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class)
                .addVouch(params).observe(lifecycleOwner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        mAddVouch.setValue(result);
                    }

                    @Override
                    public void onFail(String message) {
                        // Only a toast is shown, so mAddVouch stays unchanged and the fragment
                        // neither shows its success toast nor reloads. refreshLiveData is also
                        // left untouched, so the list's paging state does not change.
                        showShortToast(message);
                    }
                });
    }
}
