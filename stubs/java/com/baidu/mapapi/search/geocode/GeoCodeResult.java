/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a geocoding
 * service that is not rebuilt here: the answer to a forward geocode, which the app never asks for.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
