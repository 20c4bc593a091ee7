package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 日历影集
 */
public interface SocialController {

    //影集列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/social/qryShareSocial")
    LiveData<BaseBean<String>> qryShareSocial(@FieldMap Map<String, Object> map);

    //获取影集用户列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryShareUserList")
    LiveData<BaseBean<String>> qryShareUserList(@FieldMap Map<String, Object> map);

}
