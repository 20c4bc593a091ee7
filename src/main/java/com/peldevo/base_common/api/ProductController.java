package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * product Controller
 */
public interface ProductController {

    //获取商品类型列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/qryProductsType")
    LiveData<BaseBean<String>> qryProductsType(@FieldMap Map<String, Object> map);

    //获取商品列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/qryProducts")
    LiveData<BaseBean<String>> qryProducts(@FieldMap Map<String, Object> map);

    //商品详情
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/getProductDetail")
    LiveData<BaseBean<String>> getProductDetail(@FieldMap Map<String, Object> map);

    //订单详情
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/getUserOrderDetail")
    LiveData<BaseBean<String>> getUserOrderDetail(@FieldMap Map<String, Object> map);

    //创建商品订单
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/crateProductOrder")
    LiveData<BaseBean<String>> crateProductOrder(@FieldMap Map<String, Object> map);

    //获取用户商品背包
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/qryUserBags")
    LiveData<BaseBean<String>> qryUserBags(@FieldMap Map<String, Object> map);

    //获取用户商品背包详情
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/getUserBagsDetail")
    LiveData<BaseBean<String>> getUserBagsDetail(@FieldMap Map<String, Object> map);

    //使用商品背包
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/useProductBag")
    LiveData<BaseBean<String>> useProductBag(@FieldMap Map<String, Object> map);

    //兑换商品
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/exchangeProduct")
    LiveData<BaseBean<String>> exchangeProduct(@FieldMap Map<String, Object> map);

    //使用积分购买商品
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/buyProduct")
    LiveData<BaseBean<String>> buyProduct(@FieldMap Map<String, Object> map);

    //获取赠送商品好友
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/sendFriendPage")
    LiveData<BaseBean<String>> sendFriendPage(@FieldMap Map<String, Object> map);

    //获取赠送商品选择的好友
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/selectSendFriends")
    LiveData<BaseBean<String>> selectSendFriends(@FieldMap Map<String, Object> map);


    //赠送好友
    @FormUrlEncoded
    @POST("yjapp/portal/client/product/sendFriends")
    LiveData<BaseBean<String>> sendFriends(@FieldMap Map<String, Object> map);

}
