/*
 * Loads a shop's detail data and sends the shop's actions to the server, then hands the results to
 * the UI through LiveData fields. Each public method builds a parameter map and calls the matching
 * UserApiService endpoint from HttpClientManager. It observes the returned LiveData with the
 * caller's LifecycleOwner. On success it sets the result into one of the MutableLiveData fields
 * the screen observes. On failure it shows the message as a short toast. The like call also
 * changes the caller's TextView directly.
 */
package com.ky.app.ui.activity.module_home.stroedetail;

import android.app.Application;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.bean.QryShareInfoBean;
import com.ky.app.bean.QryShopInfoBean;
import com.ky.app.bean.QryShopReviewListBean;
import com.ky.app.bean.QryShopServListBean;

import java.util.HashMap;
import java.util.Map;

public class StoreDetailViewModel extends BaseViewModel {
    /**
     * Each field carries the output of one request method below. Observers see successful results
     * only, because a failure goes to a toast and leaves the previous value in place.
     */
    public MutableLiveData<QryShopInfoBean> mQryShopInfo = new MutableLiveData<>();
    /**
     * This field and mReviewTypeQryDictList are both filled by qryDictList, which picks one of
     * them from the type string it was called with.
     */
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();
    public MutableLiveData<QryDictListBean> mReviewTypeQryDictList = new MutableLiveData<>();
    public MutableLiveData<QryShopServListBean> mQryShopServList = new MutableLiveData<>();
    public MutableLiveData<QryShopReviewListBean> mQryShopReviewList = new MutableLiveData<>();
    public MutableLiveData<Object> mAddCollShop = new MutableLiveData<>();
    public MutableLiveData<Object> mAddLikeReview = new MutableLiveData<>();
    public MutableLiveData<Object> mAddVouch = new MutableLiveData<>();
    public MutableLiveData<QryShareInfoBean> mQryShareInfo = new MutableLiveData<>();

    public StoreDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The callbacks are tied to the given owner through LiveData.observe, so they follow its
     * lifecycle. They arrive on the main thread, which is why setValue can be used inside them.
     */
    public void qryShopInfo(LifecycleOwner owner, String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryShopInfo(params).observe(owner, new HttpLiveDataCallback<QryShopInfoBean>() {
            @Override
            public void onSuccess(QryShopInfoBean data) {
                mQryShopInfo.setValue(data);
            }

            @Override
            public void onFail(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * The same endpoint serves different dictionaries; the type parameter decides both what the
     * server returns and which field gets the result.
     */
    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryDictList(params).observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
            @Override
            public void onSuccess(QryDictListBean data) {
                // Only two types are stored. For example, type "review_type" fills
                // mReviewTypeQryDictList and leaves mQryDictList untouched. Any other type,
                // including null, succeeds with its data thrown away.
                if ("shop_serv_type".equals(type)) {
                    mQryDictList.setValue(data);
                } else if ("review_type".equals(type)) {
                    mReviewTypeQryDictList.setValue(data);
                }
            }

            @Override
            public void onFail(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * Filtering by service type reuses the single mQryShopServList field, so when several requests
     * are in flight the last response to arrive is what observers keep.
     */
    public void qryShopServList(LifecycleOwner owner, String shopId, String shopServType) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("shopServType", shopServType);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryShopServList(params).observe(owner, new HttpLiveDataCallback<QryShopServListBean>() {
            @Override
            public void onSuccess(QryShopServListBean data) {
                mQryShopServList.setValue(data);
            }

            @Override
            public void onFail(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * Like the service list, reviews for every reviewType share one field, so observers must read
     * the type they asked for from their own state.
     */
    public void qryShopReviewList(LifecycleOwner owner, String shopId, String reviewType) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("reviewType", reviewType);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryShopReviewList(params).observe(owner, new HttpLiveDataCallback<QryShopReviewListBean>() {
            @Override
            public void onSuccess(QryShopReviewListBean data) {
                mQryShopReviewList.setValue(data);
            }

            @Override
            public void onFail(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * The response body is untyped, so observers should treat any emission as the collect having
     * succeeded rather than inspect the value.
     */
    public void addCollShop(LifecycleOwner owner, String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).addCollShop(params).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mAddCollShop.setValue(data);
            }

            @Override
            public void onFail(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * Besides publishing the result, this toggles the caller's like view on success only. Pass the
     * TextView that shows this review's like count, because its text is read back as that count.
     */
    public void addLikeReview(LifecycleOwner owner, String reviewId, String replyId, TextView tvLike) {
        Map<String, Object> params = new HashMap<>();
        params.put("replyId", replyId);
        params.put("reviewId", reviewId);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).addLikeReview(params).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mAddLikeReview.setValue(data);
                // The old state is read before the flip so the count moves the right way. Selected
                // with text "12" becomes unselected with "11", and unselected with "12" becomes
                // selected with "13".
                boolean selected = tvLike.isSelected();
                tvLike.setSelected(!selected);
                // The selection has already flipped by now. If the text is not a plain integer,
                // for example empty, the parse error is caught and only the count stays unchanged.
                try {
                    String text = tvLike.getText().toString().trim();
                    if (selected) {
                        tvLike.setText(String.valueOf(Integer.parseInt(text) - 1));
                    } else {
                        tvLike.setText(String.valueOf(Integer.parseInt(text) + 1));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * All three ids go in one request; null ids are still put into the map as null values.
     */
    public void addVouch(LifecycleOwner owner, String shopId, String shopVoucId, String voucId) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("shopVoucId", shopVoucId);
        params.put("voucId", voucId);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).addVouch(params).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mAddVouch.setValue(data);
            }

            @Override
            public void onFail(String message) {
                showShortToast(message);
            }
        });
    }

    /**
     * Share data is fetched per shop on demand, and the newest response replaces the one held in
     * mQryShareInfo.
     */
    public void qryShareInfo(LifecycleOwner owner, String shopId) {
        Map<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);

        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryShareInfo(params).observe(owner, new HttpLiveDataCallback<QryShareInfoBean>() {
            @Override
            public void onSuccess(QryShareInfoBean data) {
                mQryShareInfo.setValue(data);
            }

            @Override
            public void onFail(String message) {
                showShortToast(message);
            }
        });
    }
}
