/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a place-search
 * service that is not rebuilt here. A city search answers, later on the main looper, with one page
 * of three places named "<city><keyword>1".."3", stepped north-east from the device location
 * (DeviceLocation); pages after the first are empty.
 */
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.DeviceLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    /** Degrees between neighbouring places, about 100 m north and 100 m east. */
    private static final double PLACE_STEP = 0.0009;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener mListener;
    private boolean mDestroyed;

    private PoiSearch() {
    }

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        mListener = listener;
    }

    public void searchInCity(PoiCitySearchOption option) {
        String city = option.city == null ? "" : option.city;
        String keyword = option.keyword == null ? "" : option.keyword;
        double latitude = DeviceLocation.latitude();
        double longitude = DeviceLocation.longitude();
        List<PoiInfo> places = new ArrayList<>();
        if (option.pageNum == 0) {
            for (int i = 1; i <= 3; i++) {
                PoiInfo place = new PoiInfo();
                place.name = city + keyword + i;
                place.address = DeviceLocation.address();
                place.province = DeviceLocation.province();
                place.city = city;
                place.area = DeviceLocation.district();
                place.location = new LatLng(latitude + i * PLACE_STEP, longitude + i * PLACE_STEP);
                place.distance = DeviceLocation.distanceMeters(latitude, longitude,
                        place.location.latitude, place.location.longitude);
                places.add(place);
            }
        }
        PoiResult result = new PoiResult(places, 1);
        mHandler.post(() -> {
            if (!mDestroyed && mListener != null) {
                mListener.onGetPoiResult(result);
            }
        });
    }

    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }
}
