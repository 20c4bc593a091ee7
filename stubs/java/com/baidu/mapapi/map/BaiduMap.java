/*
 * Part of the plain stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that is not
 * rebuilt here: the map state behind a MapView, its centre and the device position; both are shown
 * by the MapView as plain text.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private final MapView mMapView;
    private LatLng mCenter;
    private MyLocationData mMyLocationData;

    BaiduMap(MapView mapView) {
        mMapView = mapView;
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
        mMapView.showState(mCenter, mMyLocationData);
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mCenter = update.target;
        mMapView.showState(mCenter, mMyLocationData);
    }
}
