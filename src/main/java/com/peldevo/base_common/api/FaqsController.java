package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 常见问题
 */
public interface FaqsController {

    //常见问题列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/Faqs/qryFaqs")
    LiveData<BaseBean<String>> qryFaqs(@FieldMap Map<String, Object> map);

}
