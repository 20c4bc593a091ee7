/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a place-search
 * service that is not rebuilt here: one page of places found.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> mAllPoi;
    private final int mTotalPageNum;

    PoiResult(List<PoiInfo> allPoi, int totalPageNum) {
        mAllPoi = allPoi;
        mTotalPageNum = totalPageNum;
    }

    public List<PoiInfo> getAllPoi() {
        return mAllPoi;
    }

    public int getTotalPageNum() {
        return mTotalPageNum;
    }
}
