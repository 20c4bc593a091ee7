/*
 * Holds one process-wide RetrofitClient built on the application context and exposes its Retrofit
 * services. A system property can replace the server root. It also reads and writes the
 * Authorization value kept under "header_auth" in the "rice" shared preferences. RetrofitClient
 * reads that key and "cookie_set" when it attaches headers, so values set or cleared here affect
 * the next request.
 */
package com.peldevo.base_common.net;

import android.content.Context;
import android.content.SharedPreferences;

public class HttpClientManager {
    private static final String TAG = "HttpClientManager";
    private static HttpClientManager instance;
    private Context context;

    private RetrofitClient client;

    /**
     * Only reached through getInstance, which passes the application context, so the stored
     * context is not tied to any activity.
     */
    private HttpClientManager(Context context) {
        this.context = context;
        client = new RetrofitClient(context, serverUrl("https://api.service.example/"));
    }


    /**
     * The server setting, system property "app.server" (e.g. http://127.0.0.1:8080/), replaces the
     * scheme and host of a fixed server URL; unset, the URL stays as given.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("app.server");
        return server == null ? url : server + url.substring(url.indexOf('/', 8) + 1);
    }

    /**
     * Double-checked creation: the context matters only on the first call, and later calls return
     * the existing instance whatever context they pass.
     */
    public static HttpClientManager getInstance(Context context) {
        if (instance == null) {
            synchronized (HttpClientManager.class) {
                if (instance == null) {
                    instance = new HttpClientManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public RetrofitClient getClient() {
        return client;
    }

    public BaseApiService getApiService() {
        return getClient().createService(BaseApiService.class);
    }

    public <T> T getApiService(Class<T> clazz) {
        return getClient().createService(clazz);
    }

    public void setAuthHeader(String token) {
        SharedPreferences sp = context.getSharedPreferences("rice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("header_auth", token);
        // commit writes synchronously, so the token is stored before this returns and the next
        // request's header step sees it.
        editor.commit();
    }

    public String getCurrentAuth() {
        SharedPreferences sp = context.getSharedPreferences("rice", Context.MODE_PRIVATE);
        return sp.getString("header_auth", null);
    }

    /**
     * Removing both the token and the cookies means later requests go out without Authorization
     * and Cookie headers until new values are stored.
     */
    public void clearRequestCache() {
        SharedPreferences sp = context.getSharedPreferences("rice", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.remove("header_auth");
        editor.remove("cookie_set");
        editor.commit();
    }
}
