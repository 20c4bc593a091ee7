package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 订单支付
 */
public interface PayOrderController {

    //订单列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/order/qryOrderList")
    LiveData<BaseBean<String>> qryOrderList(@FieldMap Map<String, Object> map);

    //创建授权订单
    @FormUrlEncoded
    @POST("yjapp/portal/client/order/crateAuthOrder")
    LiveData<BaseBean<String>> crateAuthOrder(@FieldMap Map<String, Object> map);

    //创建VIP订单
    @FormUrlEncoded
    @POST("yjapp/portal/client/order/crateVipOrder")
    LiveData<BaseBean<String>> crateVipOrder(@FieldMap Map<String, Object> map);

    //创建积分订单
    @FormUrlEncoded
    @POST("yjapp/portal/client/order/cratePointOrder")
    LiveData<BaseBean<String>> cratePointOrder(@FieldMap Map<String, Object> map);

    //开通"vip"or积分
    @FormUrlEncoded
    @POST("yjapp/portal/client/order/qryBuyVip")
    LiveData<BaseBean<String>> qryBuyVip(@FieldMap Map<String, Object> map);

    //购买积分
    @FormUrlEncoded
    @POST("yjapp/portal/client/order/qryBuyPoints")
    LiveData<BaseBean<String>> qryBuyPoints(@FieldMap Map<String, Object> map);

}
