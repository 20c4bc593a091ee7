package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * url 调用
 */
public interface UrlController {

    //url 调用
    @FormUrlEncoded
    @POST
    LiveData<BaseBean<String>> url(@Url String url, @FieldMap Map<String, Object> map);

}
