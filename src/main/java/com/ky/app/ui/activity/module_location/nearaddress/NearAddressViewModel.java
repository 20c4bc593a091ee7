/*
 * Sends a chosen place to the server as the user's map location and publishes the server's reply.
 * All seven values go into one string-keyed map that is passed to the user API's changeMapLocation
 * call and observed with the caller's lifecycle owner. Success sets mLocationSelectBean, and
 * failure only shows a toast.
 */
package com.ky.app.ui.activity.module_location.nearaddress;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.LocationSelectBean;

import java.util.HashMap;
import java.util.Map;

public class NearAddressViewModel extends BaseViewModel {

    /**
     * Set only after the server accepts the change; NearAddressActivity treats any value as its
     * signal to finish.
     */
    public MutableLiveData<LocationSelectBean> mLocationSelectBean = new MutableLiveData<>();

    public NearAddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * lat and lng arrive already as strings and are sent unchanged under the keys "lat" and "lng".
     */
    public void changeMapLocation(LifecycleOwner owner, String province, String city,
                                  String area, String address, String locationName,
                                  String lat, String lng){
        Map<String, Object> params = new HashMap<>();
        params.put("province", province);
        params.put("city", city);
        params.put("area", area);
        params.put("address", address);
        params.put("locationName", locationName);
        params.put("lat", lat);
        params.put("lng", lng);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .changeMapLocation(params)
                .observe(owner, new HttpLiveDataCallback<LocationSelectBean>() {
                    @Override
                    public void onSuccess(LocationSelectBean data) {
                        mLocationSelectBean.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        // Nothing is set on failure, so the screen stays open for another try.
                        showShortToast(msg);
                    }
                });
    }
}
