/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a place-search
 * service that is not rebuilt here: an answer kind the app's listener names but never asks for.
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
