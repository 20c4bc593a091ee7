/*
 * Declares the Retrofit call that posts the given map as form fields to the token login path and
 * wraps the reply in LiveData.
 */
package com.peldevo.base_common;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {

    @POST("/client/user/tokenLogin")
    @FormUrlEncoded
    public LiveData<BaseBean<String>> tokenLogin(@FieldMap Map<String, Object> params);


}
