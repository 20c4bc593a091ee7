package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 折扣
 */
public interface PriczesController {

    //获取我的奖券列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/pric/qryPriczesList")
    LiveData<BaseBean<String>> qryPriczesList(@FieldMap Map<String, Object> map);

    //提交抽奖
    @FormUrlEncoded
    @POST("yjapp/portal/client/pric/suBlottery")
    LiveData<BaseBean<String>> suBlottery(@FieldMap Map<String, Object> map);

    //随机抽折扣奖券
    @FormUrlEncoded
    @POST("yjapp/portal/client/pric/lottery")
    LiveData<BaseBean<String>> lottery(@FieldMap Map<String, Object> map);


}
