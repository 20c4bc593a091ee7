/*
 * Part of the plain stand-in for the Baidu search SDK (com.baidu.mapapi.search), a place-search
 * service that is not rebuilt here: what every search answer carries, its error state.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;
}
