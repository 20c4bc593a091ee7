/*
 * Sends the merchant order-list query and hands the result to the fragment through LiveData. A
 * successful response is set on mQryShpOrdList, while a failure shows a toast and sets false on
 * the inherited refreshLiveData. Each call builds a new parameter map, and the response is
 * observed with the owner passed in.
 */
package com.ky.app.ui.activity.module_business.fragment.border;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.QryShpOrdListBean;

import java.util.HashMap;
import java.util.Map;

public class BOrderViewModel extends BaseViewModel {

    /**
     * Holds the latest successful page; the fragment observes it and uses its own page counter to
     * decide whether to replace or append rows.
     */
    public MutableLiveData<QryShpOrdListBean> mQryShpOrdList = new MutableLiveData<>();

    public BOrderViewModel(Application application) {
        super(application);
    }

    /**
     * 查询商户端订单
     * @param owner owner
     * @param keyWord 关键字
     * @param startDate  开始时间: “2019-02-02”
     * @param endDate 结束时间: "2020-02-02"
     * @param pageNum 当前页
     * @param pageSize 每页记录数
     */
    public void qryShpOrdList(LifecycleOwner owner, String keyWord, String startDate, String endDate, String pageNum, String pageSize){
        // Every value goes in as a string, and a null keyword is stored as a null entry under
        // keyWord.
        Map<String, Object> params = new HashMap<>();
        params.put("keyWord", keyWord);
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        HttpClientManager.getInstance(getApplication()).<BShpApiService>getApiService(BShpApiService.class)
                    .qryShpOrdList(params).observe(owner, new HttpLiveDataCallback<QryShpOrdListBean>() {
                        @Override public void onSuccess(QryShpOrdListBean bean) {
                            // Only success posts to mQryShpOrdList. A failure shows a toast and
                            // posts false to refreshLiveData instead.
                            mQryShpOrdList.setValue(bean);
                        }

                        @Override public void onFail(String errMsg) {
                            showShortToast(errMsg);
                            refreshLiveData.setValue(false);
                        }
                    });
    }

}
