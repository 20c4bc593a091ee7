/*
 * Retrofit interface for the authorization endpoints: each method posts its map as form-encoded
 * fields to a fixed path and returns the reply as LiveData wrapping a BaseBean<String>.
 */
package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Covers listing and viewing the user's permissions, listing companies, and submitting company or
 * personal details.
 */
public interface AuthController {

    //我的权限列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/auth/qryAuthList")
    LiveData<BaseBean<String>> qryAuthList(@FieldMap Map<String, Object> map);

    //我的权限详情
    @FormUrlEncoded
    @POST("yjapp/portal/client/auth/qryMyAuthInfo")
    LiveData<BaseBean<String>> qryMyAuthInfo(@FieldMap Map<String, Object> map);

    //获取公司列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/auth/qryCompList")
    LiveData<BaseBean<String>> qryCompList(@FieldMap Map<String, Object> map);

    //提交公司的资料
    @FormUrlEncoded
    @POST("yjapp/portal/client/auth/subCompAuthInfo")
    LiveData<BaseBean<String>> subCompAuthInfo(@FieldMap Map<String, Object> map);

    //提交个人的资料
    @FormUrlEncoded
    @POST("yjapp/portal/client/auth/subUserAuthInfo")
    LiveData<BaseBean<String>> subUserAuthInfo(@FieldMap Map<String, Object> map);


}
