/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a geocoding
 * service that is not rebuilt here: the address and nearby places of a point.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class ReverseGeoCodeResult extends SearchResult {
    private final String mAddress;
    private final String mCityCode;
    private final List<PoiInfo> mPoiList;

    ReverseGeoCodeResult(String address, String cityCode, List<PoiInfo> poiList) {
        mAddress = address;
        mCityCode = cityCode;
        mPoiList = poiList;
    }

    public String getAddress() {
        return mAddress;
    }

    public String getCityCode() {
        return mCityCode;
    }

    public List<PoiInfo> getPoiList() {
        return mPoiList;
    }
}
