package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 设置
 */
public interface ClientController {



    //获取地址列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/qryAreaList")
    LiveData<BaseBean<String>> qryAreaList(@FieldMap Map<String, Object> map);

    //获取影集协议
    @FormUrlEncoded
    @POST("yjapp/portal/client/qryAgreeInfo")
    LiveData<BaseBean<String>> qryAgreeInfo(@FieldMap Map<String, Object> map);
}
