package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @desc： 个人类
 */
public interface UserController {
    /*个人中心基础数据*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsCenter")
    LiveData<BaseBean<String>> qryUsCenter(
            @FieldMap Map<String, Object> map);

    /*个人中心按钮*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsButton")
    LiveData<BaseBean<String>> qryUsButton(
            @FieldMap Map<String, Object> map);

    /*对外服务号关注列表*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryMyFollowList")
    LiveData<BaseBean<String>> qryMyFollowList(
            @FieldMap Map<String, Object> map);

    /*用户扫码事件*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsQrcode")
    LiveData<BaseBean<String>> qryUsQrcode(
            @FieldMap Map<String, Object> map);

    /*个人签到扫码*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/sign/signIn")
    LiveData<BaseBean<String>> signIn(
            @FieldMap Map<String, Object> map);

    /*获取用户签到记录*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/sign/qrySignRecord")
    LiveData<BaseBean<String>> qrySignRecord(
            @FieldMap Map<String, Object> map);

    /*获取个人收藏的文章和活动*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryMyFunList")
    LiveData<BaseBean<String>> qryMyFunList(
            @FieldMap Map<String, Object> map);

    /*个人积分规则*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsPointTask")
    LiveData<BaseBean<String>> qryUsPointTask(
            @FieldMap Map<String, Object> map);

    /*个人积分顶部信息*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsPoint")
    LiveData<BaseBean<String>> qryUsPoint(
            @FieldMap Map<String, Object> map);

    /*个人VIP信息*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsVip")
    LiveData<BaseBean<String>> qryUsVip(
            @FieldMap Map<String, Object> map);

    /*个人VIP等级*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsVipLevel")
    LiveData<BaseBean<String>> qryUsVipLevel(
            @FieldMap Map<String, Object> map);

    /*个人VIP开通*/
    @FormUrlEncoded
    @POST("/yjapp/portal/client/user/upUsVipLevel")
    LiveData<BaseBean<String>> upUsVipLevel(
            @FieldMap Map<String, Object> map);

    /*修改简介*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/updUserInfo")
    LiveData<BaseBean<String>> updUserInfo(
            @FieldMap Map<String, Object> map);

    /*个人积分记录*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsPointRec")
    LiveData<BaseBean<String>> qryUsPointRec(
            @FieldMap Map<String, Object> map);

    /*个人活动列表*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qyMyActList")
    LiveData<BaseBean<String>> qyMyActList(
            @FieldMap Map<String, Object> map);

    /*个人活动详情*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qyMyActInfo")
    LiveData<BaseBean<String>> qyMyActInfo(
            @FieldMap Map<String, Object> map);

    /*活动管理列表*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qyMyActManager")
    LiveData<BaseBean<String>> qyMyActManager(
            @FieldMap Map<String, Object> map);

    /*个人活动签到记录详情*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qyMyActSignList")
    LiveData<BaseBean<String>> qyMyActSignList(
            @FieldMap Map<String, Object> map);

    /*个人学习训练数据*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsStudy")
    LiveData<BaseBean<String>> qryUsStudy(
            @FieldMap Map<String, Object> map);

    /*学习时间详情数据*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsStudyInfo")
    LiveData<BaseBean<String>> qryUsStudyInfo(
            @FieldMap Map<String, Object> map);

    /*通讯录联系人*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryContactsList")
    LiveData<BaseBean<String>> qryContactsList(
            @FieldMap Map<String, Object> map);

    /*二维码名片*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qrcode")
    LiveData<BaseBean<String>> qrcode(
            @FieldMap Map<String, Object> map);

    /*签到二维码列表*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qySignQrcodeList")
    LiveData<BaseBean<String>> qySignQrcodeList(
            @FieldMap Map<String, Object> map);

    /*置顶的活动列表*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/social/upTopSocial")
    LiveData<BaseBean<String>> upTopSocial(
            @FieldMap Map<String, Object> map);

    /*应用分享*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryAppShare")
    LiveData<BaseBean<String>> qryAppShare(
            @FieldMap Map<String, Object> map);

    /*用户个人指标数据*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryUsCenterData")
    LiveData<BaseBean<String>> qryUsCenterData(
            @FieldMap Map<String, Object> map);

    /*作品状态*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryWorksList")
    LiveData<BaseBean<String>> qryWorksList(
            @FieldMap Map<String, Object> map);


    /*修改社区用户信息*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/updCompUserInfo")
    LiveData<BaseBean<String>> updCompUserInfo(
            @FieldMap Map<String, Object> map);

    /*公司社区用户列表*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryCompUserList")
    LiveData<BaseBean<String>> qryCompUserList(
            @FieldMap Map<String, Object> map);

    /*获取社区按钮*/
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/qryCompButton")
    LiveData<BaseBean<String>> qryCompButton(
            @FieldMap Map<String, Object> map);

    /**
     * 资源反馈与举报
     *
     * @method userReport
     */
    @FormUrlEncoded
    @POST("yjapp/portal/client/user/report")
    LiveData<BaseBean<String>> userReport(
            @FieldMap Map<String, Object> map);
}
