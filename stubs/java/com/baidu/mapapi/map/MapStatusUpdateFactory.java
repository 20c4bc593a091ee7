/*
 * Part of the plain stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that is not
 * rebuilt here: builds map moves.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdateFactory {

    public static MapStatusUpdate newLatLng(LatLng latLng) {
        return new MapStatusUpdate(latLng);
    }
}
