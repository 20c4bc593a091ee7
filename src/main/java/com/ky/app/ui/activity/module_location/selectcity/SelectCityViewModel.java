/*
 * Sends location requests through the user API service and puts each successful result into one of
 * three LiveData fields that the screen observes. Every method builds a parameter map, gets the
 * service from HttpClientManager and observes the returned LiveData with the caller's
 * LifecycleOwner. On success the matching field is set. On failure the error text is shown as a
 * short toast and the field keeps its old value. The three change methods all write to
 * mLocationSelectBean, so its observer cannot tell which request produced a given value.
 */
package com.ky.app.ui.activity.module_location.selectcity;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.LocationSelectBean;
import com.ky.app.bean.QryAreaTreeBean;
import com.ky.app.bean.QryMyLocationListBean;

import java.util.HashMap;
import java.util.Map;

public class SelectCityViewModel extends BaseViewModel {

    /**
     * Stays null until the first successful area tree response arrives.
     */
    public MutableLiveData<QryAreaTreeBean> mQryAreaTree = new MutableLiveData<>();
    /**
     * This field is shared by changeMapLocation, changeMyLocation and changeAreaLocation.
     * Whichever successful response arrives last overwrites the value.
     */
    public MutableLiveData<LocationSelectBean> mLocationSelectBean = new MutableLiveData<>();
    public MutableLiveData<QryMyLocationListBean> mQryMyLocationList = new MutableLiveData<>();

    public SelectCityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The parameter map is empty, so the request carries no filters.
     */
    public void qryAreaTree(LifecycleOwner owner) {
        HashMap<String, Object> parmour = new HashMap<>();
        // The callback is tied to the owner's lifecycle. If the owner is destroyed before the
        // response arrives, nothing is delivered and mQryAreaTree is not updated.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryAreaTree(parmour).observe(owner, new HttpLiveDataCallback<QryAreaTreeBean>() {
            @Override
            public void onSuccess(QryAreaTreeBean qryAreaTreeBean) {
                mQryAreaTree.setValue(qryAreaTreeBean);
            }

            @Override
            public void onFail(String errorMessage) {
                showShortToast(errorMessage);
            }
        });
    }

    /**
     * Every value, including lat and lng, is sent as a string. HashMap accepts null values, so
     * nothing here rejects a missing field.
     */
    public void changeMapLocation(LifecycleOwner owner, String province, String city, String area, String address, String locationName, String lat, String lng) {
        Map<String, Object> parmour = new HashMap<>();
        parmour.put("province", province);
        parmour.put("city", city);
        parmour.put("area", area);
        parmour.put("address", address);
        parmour.put("locationName", locationName);
        parmour.put("lat", lat);
        parmour.put("lng", lng);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).changeMapLocation(parmour).observe(owner, new HttpLiveDataCallback<LocationSelectBean>() {
            @Override
            public void onSuccess(LocationSelectBean locationSelectBean) {
                mLocationSelectBean.setValue(locationSelectBean);
            }

            @Override
            public void onFail(String errorMessage) {
                showShortToast(errorMessage);
            }
        });
    }

    /**
     * Only the id of an existing location is sent. The server's reply has the same
     * LocationSelectBean shape as the other change calls.
     */
    public void changeMyLocation(LifecycleOwner owner, String locationId) {
        Map<String, Object> parmour = new HashMap<>();
        parmour.put("locationId", locationId);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).changeMyLocation(parmour).observe(owner, new HttpLiveDataCallback<LocationSelectBean>() {
            @Override
            public void onSuccess(LocationSelectBean locationSelectBean) {
                mLocationSelectBean.setValue(locationSelectBean);
            }

            @Override
            public void onFail(String errorMessage) {
                showShortToast(errorMessage);
            }
        });
    }

    /**
     * Sends the region alone, without address, place name or coordinates.
     */
    public void changeAreaLocation(LifecycleOwner owner, String province, String city, String area) {
        Map<String, Object> parmour = new HashMap<>();
        parmour.put("province", province);
        parmour.put("city", city);
        parmour.put("area", area);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).changeAreaLocation(parmour).observe(owner, new HttpLiveDataCallback<LocationSelectBean>() {
            @Override
            public void onSuccess(LocationSelectBean locationSelectBean) {
                mLocationSelectBean.setValue(locationSelectBean);
            }

            @Override
            public void onFail(String errorMessage) {
                showShortToast(errorMessage);
            }
        });
    }

    /**
     * The page number and size are passed through unchecked as strings. Range checks, if any, are
     * left to the caller or the server.
     */
    public void qryMyLocationList(LifecycleOwner owner, String pageNum, String pageSize) {
        Map<String, Object> parmour = new HashMap<>();
        parmour.put("pageNum", pageNum);
        parmour.put("pageSize", pageSize);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryMyLocationList(parmour).observe(owner, new HttpLiveDataCallback<QryMyLocationListBean>() {
            @Override
            public void onSuccess(QryMyLocationListBean qryMyLocationListBean) {
                // Each page replaces the previous value, so an observer that wants a growing list
                // must append the pages itself.
                mQryMyLocationList.setValue(qryMyLocationListBean);
            }

            @Override
            public void onFail(String errorMessage) {
                showShortToast(errorMessage);
            }
        });
    }
}
