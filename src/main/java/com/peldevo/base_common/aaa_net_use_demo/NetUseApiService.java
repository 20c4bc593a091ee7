/*
 * Retrofit interface for the demo: postUserInfo sends its map as form-encoded fields, and
 * postUpload sends a prebuilt body such as a multipart form, each returning LiveData of
 * BaseBean<String>.
 */
package com.peldevo.base_common.aaa_net_use_demo;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NetUseApiService {

    @FormUrlEncoded
    @POST("xxx/xxx/xxx/xxx/userInfo")
    LiveData<BaseBean<String>> postUserInfo(@FieldMap Map<String, Object> map);

    @POST("xxx/xxx/xxx/xxx/upload")
    LiveData<BaseBean<String>> postUpload(@Body RequestBody requestBody);

}
