/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a geocoding
 * service that is not rebuilt here. A reverse geocode answers, later on the main looper, with the
 * address of the device settings (DeviceLocation) and three places stepped north-east from the
 * asked point, those within the asked radius, each with its distance.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.location.DeviceLocation;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class GeoCoder {
    /** Degrees between neighbouring places, about 100 m north and 100 m east. */
    private static final double PLACE_STEP = 0.0009;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener mListener;
    private boolean mDestroyed;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        mListener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        LatLng point = option.location;
        List<PoiInfo> places = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            PoiInfo place = new PoiInfo();
            place.name = DeviceLocation.street() + i;
            place.address = DeviceLocation.address();
            place.province = DeviceLocation.province();
            place.city = DeviceLocation.city();
            place.area = DeviceLocation.district();
            place.location = new LatLng(point.latitude + i * PLACE_STEP, point.longitude + i * PLACE_STEP);
            place.distance = DeviceLocation.distanceMeters(point.latitude, point.longitude,
                    place.location.latitude, place.location.longitude);
            if (place.distance <= option.radius) {
                places.add(place);
            }
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(DeviceLocation.address(), DeviceLocation.adcode(), places);
        mHandler.post(() -> {
            if (!mDestroyed && mListener != null) {
                mListener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    public void destroy() {
        mDestroyed = true;
        mHandler.removeCallbacksAndMessages(null);
    }
}
