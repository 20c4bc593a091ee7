/*
 * Declares the HTTP API of the user-side client as a Retrofit interface, where each method sends
 * one POST request and hands back the reply as observable data. A caller fills a Map with the
 * request fields, and Retrofit serializes it as the request body using whatever converter the
 * Retrofit instance was built with. The reply is wrapped as LiveData of a BaseBean typed to the
 * payload bean. Methods that carry no payload use BaseBean of Object. Nothing here keeps state
 * between calls, and the interface fixes no call order: any sequence, such as the mobile-number
 * change steps, is up to the callers.
 */
package com.ky.app.apiservice;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.LoginInfo;
import com.peldevo.base_common.UserInfo;
import com.peldevo.base_common.net.BaseBean;
import com.ky.app.bean.AddOrderBean;
import com.ky.app.bean.LocationSelectBean;
import com.ky.app.bean.QryAddOrderBean;
import com.ky.app.bean.QryAdviceInfoBean;
import com.ky.app.bean.QryAdviceListBean;
import com.ky.app.bean.QryAgreeBean;
import com.ky.app.bean.QryAiliyunParamBean;
import com.ky.app.bean.QryAppVerBean;
import com.ky.app.bean.QryAreaTreeBean;
import com.ky.app.bean.QryAreaTreeHomeBean;
import com.ky.app.bean.QryBrandInfoBean;
import com.ky.app.bean.QryBrandListBean;
import com.ky.app.bean.QryBrandShopListBean;
import com.ky.app.bean.QryCanUseVouchListBean;
import com.ky.app.bean.QryCutOrdPayAmtBean;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.bean.QryFuncInfoBean;
import com.ky.app.bean.QryHotReviewInfoBean;
import com.ky.app.bean.QryHotReviewListBean;
import com.ky.app.bean.QryHotWordListBean;
import com.ky.app.bean.QryIndxAreaTopBean;
import com.ky.app.bean.QryIndxPageDataBean;
import com.ky.app.bean.QryInitBean;
import com.ky.app.bean.QryMyCollShopListBean;
import com.ky.app.bean.QryMyInfoBean;
import com.ky.app.bean.QryMyLikeReviewListBean;
import com.ky.app.bean.QryMyLocationListBean;
import com.ky.app.bean.QryMyMsgListBean;
import com.ky.app.bean.QryMyOrderInfoBean;
import com.ky.app.bean.QryMyOrderListBean;
import com.ky.app.bean.QryMyReviewListBean;
import com.ky.app.bean.QryMyVouchListBean;
import com.ky.app.bean.QryPayOrdParamBean;
import com.ky.app.bean.QryPayOrderBean;
import com.ky.app.bean.QryPayResultBean;
import com.ky.app.bean.QryPlatVouchListBean;
import com.ky.app.bean.QryServInfoBean;
import com.ky.app.bean.QryServListBean;
import com.ky.app.bean.QryServTimeListBean;
import com.ky.app.bean.QryShareInfoBean;
import com.ky.app.bean.QryShopInfoBean;
import com.ky.app.bean.QryShopListBean;
import com.ky.app.bean.QryShopReviewListBean;
import com.ky.app.bean.QryShopServListBean;
import com.ky.app.entity.QryIndexUserInfo;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit's built-in call adapters cannot produce LiveData, so creating this service needs a call
 * adapter factory for LiveData registered on the Retrofit instance; without one, Retrofit throws
 * when a method is first used. The paths have no leading slash, so each is appended to the base
 * URL's path, which Retrofit requires to end with a slash. Request keys are not typed, so a
 * misspelled field still compiles. Two method pairs share a comment but differ in path and result
 * type: qryAreaTree versus qryAreaTreeHome, and setUserInfo versus updUserInfo, so choose by path.
 */
public interface UserApiService {

    /**
     * 获取通用参数
     */
    @POST("kytc/app/user/pub/qryInit")
    LiveData<BaseBean<QryInitBean>> qryInit(@Body Map<String, Object> map);

    /**
     * 查询我的信息
     */
    @POST("kytc/app/user/qryMyInfo")
    LiveData<BaseBean<QryMyInfoBean>> qryMyInfo(@Body Map<String, Object> map);

    /**
     * 根据key获取数据字典
     */
    @POST("kytc/app/user/pub/qryDictList")
    LiveData<BaseBean<QryDictListBean>> qryDictList(@Body Map<String, Object> map);

    /**
     * 获取阿里云配置
     */
    @POST("kytc/app/user/pub/qryAiliyunParam")
    LiveData<BaseBean<QryAiliyunParamBean>> qryAiliyunParam(@Body Map<String, Object> map);

    /**
     * 获取版本升级信息
     */
    @POST("kytc/app/user/pub/qryAppVer")
    LiveData<BaseBean<QryAppVerBean>> qryAppVer(@Body Map<String, Object> map);

    /**
     * 登录
     */
    @POST("kytc/app/user/idx/login")
    LiveData<BaseBean<LoginInfo>> login(@Body Map<String, Object> map);

    /**
     * 退出登录
     */
    @POST("kytc/app/user/loginOut")
    LiveData<BaseBean<Object>> loginOut(@Body Map<String, Object> map);

    /**
     * 发送短信验证码
     */
    @POST("kytc/app/user/pub/sendMobCode")
    LiveData<BaseBean<Object>> sendMobCode(@Body Map<String, Object> map);

    /**
     * 用户协议查询
     */
    @POST("kytc/app/user/pub/qryAgree")
    LiveData<BaseBean<QryAgreeBean>> qryAgree(@Body Map<String, Object> map);

    /**
     * 查询首页数据
     */
    @POST("kytc/app/user/idx/qryIndxPageData")
    LiveData<BaseBean<QryIndxPageDataBean>> qryIndxPageData(@Body Map<String, Object> map);

    /**
     * 查询功能信息
     */
    @POST("kytc/app/user/idx/qryFuncInfo")
    LiveData<BaseBean<QryFuncInfoBean>> qryFuncInfo(@Body Map<String, Object> map);

    /**
     * 查询行政区域树
     */
    @POST("kytc/app/user/pub/qryAreaTree")
    LiveData<BaseBean<QryAreaTreeBean>> qryAreaTree(@Body Map<String, Object> map);

    /**
     * 查询行业热词列表
     */
    @POST("kytc/app/user/idx/qryHotWordList")
    LiveData<BaseBean<QryHotWordListBean>> qryHotWordList(@Body Map<String, Object> map);

    /**
     * 查询网点列表
     */
    @POST("kytc/app/user/idx/qryShopList")
    LiveData<BaseBean<QryShopListBean>> qryShopList(@Body Map<String, Object> map);

    /**
     * 查询网点信息
     */
    @POST("kytc/app/user/idx/qryShopInfo")
    LiveData<BaseBean<QryShopInfoBean>> qryShopInfo(@Body Map<String, Object> map);

    /**
     * 收藏网点
     */
    @POST("kytc/app/user/addCollShop")
    LiveData<BaseBean<Object>> addCollShop(@Body Map<String, Object> map);

    /**
     * 查询网点服务列表
     */
    @POST("kytc/app/user/idx/qryShopServList")
    LiveData<BaseBean<QryShopServListBean>> qryShopServList(@Body Map<String, Object> map);

    /**
     * 新增评论点赞
     */
    @POST("kytc/app/user/addLikeReview")
    LiveData<BaseBean<Object>> addLikeReview(@Body Map<String, Object> map);

    /**
     * 员工点赞
     */
    @POST("kytc/app/user/addLikeEmp")
    LiveData<BaseBean<Object>> addLikeEmp(@Body Map<String, Object> map);

    /**
     * 新增回复评论
     */
    @POST("kytc/app/user/addRepReview")
    LiveData<BaseBean<Object>> addRepReview(@Body Map<String, Object> map);

    /**
     * 查询热门评论列表
     */
    @POST("kytc/app/user/idx/qryHotReviewList")
    LiveData<BaseBean<QryHotReviewListBean>> qryHotReviewList(@Body Map<String, Object> map);

    /**
     * 查询服务项目列表
     */
    @POST("kytc/app/user/idx/qryServList")
    LiveData<BaseBean<QryServListBean>> qryServList(@Body Map<String, Object> map);

    /**
     * 查询品牌列表
     */
    @POST("kytc/app/user/idx/qryBrandList")
    LiveData<BaseBean<QryBrandListBean>> qryBrandList(@Body Map<String, Object> map);

    /**
     * 查询热门评论详情
     */
    @POST("kytc/app/user/idx/qryHotReviewInfo")
    LiveData<BaseBean<QryHotReviewInfoBean>> qryHotReviewInfo(@Body Map<String, Object> map);

    /**
     * 查询品牌网点列表
     */
    @POST("kytc/app/user/idx/qryBrandShopList")
    LiveData<BaseBean<QryBrandShopListBean>> qryBrandShopList(@Body Map<String, Object> map);

    /**
     * 查询服务项目信息
     */
    @POST("kytc/app/user/idx/qryServInfo")
    LiveData<BaseBean<QryServInfoBean>> qryServInfo(@Body Map<String, Object> map);

    /**
     * 查询我的评论列表
     */
    @POST("kytc/app/user/qryMyReviewList")
    LiveData<BaseBean<QryMyReviewListBean>> qryMyReviewList(@Body Map<String, Object> map);

    /**
     * 修改用户信息
     */
    @POST("kytc/app/user/setUserInfo")
    LiveData<BaseBean<Object>> setUserInfo(@Body Map<String, Object> map);

    /**
     * 查询行政区域树
     */
    @POST("kytc/app/user/idx/qryAreaTree")
    LiveData<BaseBean<QryAreaTreeHomeBean>> qryAreaTreeHome(@Body Map<String, Object> map);

    /**
     * 地址定位
     */
    @POST("kytc/app/user/idx/changeAreaLocation")
    LiveData<BaseBean<LocationSelectBean>> changeAreaLocation(@Body Map<String, Object> map);

    /**
     * 坐标定位
     */
    @POST("kytc/app/user/idx/changeMapLocation")
    LiveData<BaseBean<LocationSelectBean>> changeMapLocation(@Body Map<String, Object> map);

    /**
     * 重新定位
     */
    @POST("kytc/app/user/idx/changeMyLocation")
    LiveData<BaseBean<LocationSelectBean>> changeMyLocation(@Body Map<String, Object> map);

    /**
     * 获取历史位置列表
     */
    @POST("kytc/app/user/idx/qryMyLocationList")
    LiveData<BaseBean<QryMyLocationListBean>> qryMyLocationList(@Body Map<String, Object> map);

    /**
     * 查询分享信息
     */
    @POST("kytc/app/user/idx/qryShareInfo")
    LiveData<BaseBean<QryShareInfoBean>> qryShareInfo(@Body Map<String, Object> map);

    /**
     * 查看网点评论
     */
    @POST("kytc/app/user/idx/qryShopReviewList")
    LiveData<BaseBean<QryShopReviewListBean>> qryShopReviewList(@Body Map<String, Object> map);

    /**
     * 查询我的喜欢的评论
     */
    @POST("kytc/app/user/qryMyLikeReviewList")
    LiveData<BaseBean<QryMyLikeReviewListBean>> qryMyLikeReviewList(@Body Map<String, Object> map);

    /**
     * 查询我的收藏
     */
    @POST("kytc/app/user/qryMyCollShopList")
    LiveData<BaseBean<QryMyCollShopListBean>> qryMyCollShopList(@Body Map<String, Object> map);

    /**
     * 查询消息列表
     */
    @POST("kytc/app/user/qryMyMsgList")
    LiveData<BaseBean<QryMyMsgListBean>> qryMyMsgList(@Body Map<String, Object> map);

    /**
     * 读取消息
     */
    @POST("kytc/app/user/readMsg")
    LiveData<BaseBean<Object>> readMsg(@Body Map<String, Object> map);

    /**
     * 查询优惠券列表
     */
    @POST("kytc/app/user/qryMyVouchList")
    LiveData<BaseBean<QryMyVouchListBean>> qryMyVouchList(@Body Map<String, Object> map);

    /**
     * 领取优惠券
     */
    @POST("kytc/app/user/addVouch")
    LiveData<BaseBean<Object>> addVouch(@Body Map<String, Object> map);

    /**
     * 查询可领优惠券列表
     */
    @POST("kytc/app/user/idx/qryPlatVouchList")
    LiveData<BaseBean<QryPlatVouchListBean>> qryPlatVouchList(@Body Map<String, Object> map);

    /**
     * 查询反馈记录
     */
    @POST("kytc/app/user/qryAdviceList")
    LiveData<BaseBean<QryAdviceListBean>> qryAdviceList(@Body Map<String, Object> map);

    /**
     * 新增反馈记录
     */
    @POST("kytc/app/user/addAdvice")
    LiveData<BaseBean<Object>> addAdvice(@Body Map<String, Object> map);

    /**
     * 查询反馈详情
     */
    @POST("kytc/app/user/qryAdviceInfo")
    LiveData<BaseBean<QryAdviceInfoBean>> qryAdviceInfo(@Body Map<String, Object> map);

    /**
     * 查询可用优惠券
     */
    @POST("kytc/app/user/ord/qryCanUseVouchList")
    LiveData<BaseBean<QryCanUseVouchListBean>> qryCanUseVouchList(@Body Map<String, Object> map);

    /**
     * 查询服务时间列表
     */
    @POST("kytc/app/user/ord/qryServTimeList")
    LiveData<BaseBean<QryServTimeListBean>> qryServTimeList(@Body Map<String, Object> map);

    /**
     * 查询订单应付金额
     */
    @POST("kytc/app/user/ord/qryCutOrdPayAmt")
    LiveData<BaseBean<QryCutOrdPayAmtBean>> qryCutOrdPayAmt(@Body Map<String, Object> map);

    /**
     * 新增订单
     */
    @POST("kytc/app/user/ord/addOrder")
    LiveData<BaseBean<AddOrderBean>> addOrder(@Body Map<String, Object> map);

    /**
     * 查询订单待支付信息
     */
    @POST("kytc/app/user/ord/qryAddOrder")
    LiveData<BaseBean<QryAddOrderBean>> qryAddOrder(@Body Map<String, Object> map);

    /**
     * 查询我的订单列表
     */
    @POST("kytc/app/user/ord/qryMyOrderList")
    LiveData<BaseBean<QryMyOrderListBean>> qryMyOrderList(@Body Map<String, Object> map);

    /**
     * 查询支付参数
     */
    @POST("kytc/app/user/ord/qryPayOrdParam")
    LiveData<BaseBean<QryPayOrdParamBean>> qryPayOrdParam(@Body Map<String, Object> map);

    /**
     * 查询支付订单信息
     */
    @POST("kytc/app/user/ord/qryPayOrder")
    LiveData<BaseBean<QryPayOrderBean>> qryPayOrder(@Body Map<String, Object> map);

    /**
     * 删除订单
     */
    @POST("kytc/app/user/ord/delOrder")
    LiveData<BaseBean<Object>> delOrder(@Body Map<String, Object> map);

    /**
     * 查询我的订单信息
     */
    @POST("kytc/app/user/ord/qryMyOrderInfo")
    LiveData<BaseBean<QryMyOrderInfoBean>> qryMyOrderInfo(@Body Map<String, Object> map);

    /**
     * 查询支付结果
     */
    @POST("kytc/app/user/ord/qryPayResult")
    LiveData<BaseBean<QryPayResultBean>> qryPayResult(@Body Map<String, Object> map);

    /**
     * 取消订单
     */
    @POST("kytc/app/user/ord/cancelOrder")
    LiveData<BaseBean<Object>> cancelOrder(@Body Map<String, Object> map);

    /**
     * 发送当前手机号验证码
     */
    @POST("kytc/app/user/sendCurMobCode")
    LiveData<BaseBean<Object>> sendCurMobCode(@Body Map<String, Object> map);

    /**
     * 校验当前手机号验证码
     */
    @POST("kytc/app/user/checkCurMobCode")
    LiveData<BaseBean<Object>> checkCurMobCode(@Body Map<String, Object> map);

    /**
     * 发送新手机号验证码
     */
    @POST("kytc/app/user/sendNewMobCode")
    LiveData<BaseBean<Object>> sendNewMobCode(@Body Map<String, Object> map);

    /**
     * 更新手机号
     */
    @POST("kytc/app/user/updRegMob")
    LiveData<BaseBean<Object>> updRegMob(@Body Map<String, Object> map);

    /**
     * 查询用户信息
     */
    @POST("kytc/app/user/qryUserInfo")
    LiveData<BaseBean<UserInfo>> qryUserInfo(@Body Map<String, Object> map);

    /**
     * 修改用户信息
     */
    @POST("kytc/app/user/updUserInfo")
    LiveData<BaseBean<Object>> updUserInfo(@Body Map<String, Object> map);

    /**
     * 查询IM用户信息
     */
    @POST("kytc/app/user/pub/qryIMUserInfo")
    LiveData<BaseBean<QryIndexUserInfo>> qryIMUserInfo(@Body Map<String, Object> map);

    /**
     * 网点评论
     */
    @POST("kytc/app/user/addReview")
    LiveData<BaseBean<Object>> addReview(@Body Map<String, Object> map);

    /**
     * 删除我的评论
     */
    @POST("kytc/app/user/delMyReview")
    LiveData<BaseBean<Object>> delMyReview(@Body Map<String, Object> map);

    /**
     * 查询品牌信息
     */
    @POST("kytc/app/user/idx/qryBrandInfo")
    LiveData<BaseBean<QryBrandInfoBean>> qryBrandInfo(@Body Map<String, Object> map);

    /**
     * 注销账号
     */
    @POST("kytc/app/user/canCelUser")
    LiveData<BaseBean<Object>> canCelUser(@Body Map<String, Object> map);

    /**
     * 查询顶部行政区域列表
     */
    @POST("kytc/app/user/idx/qryIndxAreaTop")
    LiveData<BaseBean<QryIndxAreaTopBean>> qryIndxAreaTop(@Body Map<String, Object> map);
}
