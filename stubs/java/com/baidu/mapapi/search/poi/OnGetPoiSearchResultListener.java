/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a place-search
 * service that is not rebuilt here: receives place-search answers.
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {

    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);

    void onGetPoiDetailResult(PoiDetailSearchResult result);

    void onGetPoiIndoorResult(PoiIndoorResult result);
}
