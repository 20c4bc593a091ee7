/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a place-search
 * service that is not rebuilt here: one place found. Plain fields, so it travels as JSON.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;
    /** Metres from the point the search was made around. */
    public int distance;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
