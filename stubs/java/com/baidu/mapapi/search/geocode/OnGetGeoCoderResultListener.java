/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a geocoding
 * service that is not rebuilt here: receives geocoding answers.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
