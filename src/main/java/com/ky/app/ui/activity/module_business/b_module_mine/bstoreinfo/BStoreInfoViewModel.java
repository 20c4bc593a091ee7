/*
 * Loads and updates a merchant's store profile through BShpApiService and publishes each reply to
 * a LiveData that the activity observes. Every call's failure shows the server's reason as a toast
 * and leaves its LiveData unchanged. save() builds the update map and, when an image is given,
 * uploads it to OSS first. It then calls updShopInfo with the uploaded file URL or with null, so
 * exactly one update request follows each save, even when the upload fails.
 */
package com.ky.app.ui.activity.module_business.b_module_mine.bstoreinfo;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.bean.QryBusinessTimeBean;
import com.ky.app.bean.QryShpInfoBean;
import com.ky.app.imageload.LocalMediaUtil;
import com.ky.app.servicebean.BussTimeVo;
import com.ky.app.utils.OSSClientUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class BStoreInfoViewModel extends BaseViewModel {
    /**
     * Set only from the success callbacks below, each on its own call's reply.
     */
    public MutableLiveData<QryShpInfoBean> mQryShpInfo = new MutableLiveData<>();
    public MutableLiveData<QryBusinessTimeBean> mQryBusinessTime = new MutableLiveData<>();
    public MutableLiveData<Object> mUpdShopInfo = new MutableLiveData<>();

    public BStoreInfoViewModel(@NonNull Application application) {
        super(application);
    }

    public void qryShpInfo(LifecycleOwner lifecycleOwner) {
        //参数
        HashMap<String, Object> map = new HashMap<>();
        BShpApiService shpApiService = HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class);
        // The empty map means the store query sends no parameters.
        shpApiService.qryShpInfo(map).observe(lifecycleOwner, new HttpLiveDataCallback<QryShpInfoBean>() {
            @Override
            public void onSuccess(QryShpInfoBean bean) {
                mQryShpInfo.setValue(bean);
            }

            @Override
            public void onFail(String reason) {
                showShortToast(reason);
            }
        });
    }

    public void qryBusinessTime(LifecycleOwner lifecycleOwner, String weekIds, String beginTime, String endTime) {
        //参数
        Map<String, Object> map = new HashMap<>();
        map.put("beginTime", beginTime);
        map.put("endTime", endTime);
        map.put("weekIds", weekIds);
        BShpApiService shpApiService = HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class);
        shpApiService.qryBusinessTime(map).observe(lifecycleOwner, new HttpLiveDataCallback<QryBusinessTimeBean>() {
            @Override
            public void onSuccess(QryBusinessTimeBean bean) {
                mQryBusinessTime.setValue(bean);
            }

            @Override
            public void onFail(String reason) {
                showShortToast(reason);
            }
        });
    }

    public void updShopInfo(LifecycleOwner lifecycleOwner, Map<String, Object> map, String shopLogo) {
        //参数
        map.put("shopLogo", shopLogo);
        BShpApiService shpApiService = HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class);
        shpApiService.updShopInfo(map).observe(lifecycleOwner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                mUpdShopInfo.setValue(o);
            }

            @Override
            public void onFail(String reason) {
                showShortToast(reason);
            }
        });
    }

    public void save(LifecycleOwner lifecycleOwner, String shopLat, String shopLng, String shopProvince, String shopArea,
                     String shopCity, String shopAddress, String shopName, String shopServPhone,
                     BussTimeVo bussTimeVo, LocalMedia localMedia) {
        Map<String, Object> map = new HashMap<>();
        // Every key is put even when its value is null, so the map holds these nine keys plus
        // shopLogo by the time updShopInfo sends it.
        map.put("shopAddress", shopAddress);
        map.put("shopArea", shopArea);
        map.put("shopCity", shopCity);
        map.put("shopLat", shopLat);
        map.put("shopLng", shopLng);
        map.put("shopName", shopName);
        map.put("shopProvince", shopProvince);
        map.put("shopServPhone", shopServPhone);
        map.put("bussTimeVo", bussTimeVo);
        if (localMedia != null) {
            File file = LocalMediaUtil.localMedia2File(localMedia);
            // The object key is built from the local file name by OSSClientUtils, and the upload
            // reads the file from its path.
            String objectKey = OSSClientUtils.getObjectKeyName(true, file.getName());
            OSSClientUtils.uploadFile(objectKey, file.getPath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    Map<String, String> callbackParam = request.getCallbackParam();
                    // The public URL is taken from the request's callback parameters under the key
                    // "fileUrl".
                    String fileUrl = (String) callbackParam.get("fileUrl");
                    // Posted through mHandler instead of calling updShopInfo directly, because
                    // LiveData.observe and setValue must run on the main thread, and the OSS
                    // completion callback may arrive on another thread.
                    mHandler.post(() -> updShopInfo(lifecycleOwner, map, fileUrl));
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // A failed upload still sends the other fields, with shopLogo null, and the
                    // activity shows the success toast if that update succeeds.
                    mHandler.post(() -> updShopInfo(lifecycleOwner, map, null));
                }
            });
        } else {
            // Without a picked image the update goes out at once, with shopLogo null.
            updShopInfo(lifecycleOwner, map, null);
        }
    }
}
