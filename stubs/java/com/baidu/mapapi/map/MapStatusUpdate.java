/*
 * Part of the plain stand-in for the Baidu map SDK (com.baidu.mapapi), a map renderer that is not
 * rebuilt here: a move of the map to a new centre.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatusUpdate {
    final LatLng target;

    MapStatusUpdate(LatLng target) {
        this.target = target;
    }
}
