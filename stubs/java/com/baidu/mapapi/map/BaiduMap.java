/*
 * Part of the plain stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that is not
 * rebuilt here: the map state behind a MapView, its centre and the device position; both are shown
 * by the MapView as plain text, the position only while the location layer is on.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private final MapView mMapView;
    private LatLng mCenter;
    private MyLocationData mMyLocationData;
    private boolean mMyLocationEnabled;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    /** The device position is shown only while the location layer is on. */
    public void setMyLocationEnabled(boolean enabled) {
        mMyLocationEnabled = enabled;
        showState();
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
        showState();
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mCenter = update.target;
        showState();
    }

    private void showState() {
        mMapView.showState(mCenter, mMyLocationEnabled ? mMyLocationData : null);
    }
}
