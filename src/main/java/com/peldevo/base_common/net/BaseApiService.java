/*
 * Empty service interface that HttpClientManager.getApiService() builds a Retrofit proxy for.
 */
package com.peldevo.base_common.net;

public interface BaseApiService {
}
