package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 消息
 */
public interface MsgController {

    //创建群组
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/createGroup")
    LiveData<BaseBean<String>> createGroup(@FieldMap Map<String, Object> map);

    //用户群组列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/qryUserGroupList")
    LiveData<BaseBean<String>> qryUserGroupList(@FieldMap Map<String, Object> map);

    //群组用户列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/qryGroupUserList")
    LiveData<BaseBean<String>> qryGroupUserList(@FieldMap Map<String, Object> map);

    //查看群组信息
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/qryGroupInfo")
    LiveData<BaseBean<String>> qryGroupInfo(@FieldMap Map<String, Object> map);

    //群组管理员用户列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/qryGroupAdminUserList")
    LiveData<BaseBean<String>> qryGroupAdminUserList(@FieldMap Map<String, Object> map);

    //邀请加群
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/inviteInGroup")
    LiveData<BaseBean<String>> inviteInGroup(@FieldMap Map<String, Object> map);

    //修改群组名称
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/updGroupName")
    LiveData<BaseBean<String>> updGroupName(@FieldMap Map<String, Object> map);

    //修改群组介绍
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/updGroupNote")
    LiveData<BaseBean<String>> updGroupNote(@FieldMap Map<String, Object> map);

    //申请加入群
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/inGroup")
    LiveData<BaseBean<String>> inGroup(@FieldMap Map<String, Object> map);

    //退出群
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/outGroup")
    LiveData<BaseBean<String>> outGroup(@FieldMap Map<String, Object> map);

    //修改加群用户消息接收标记
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/updInGroupMsgAccFlag")
    LiveData<BaseBean<String>> updInGroupMsgAccFlag(@FieldMap Map<String, Object> map);

    //修改加群用户成员昵称
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/updInGroupNickName")
    LiveData<BaseBean<String>> updInGroupNickName(@FieldMap Map<String, Object> map);

    //修改加群用户成员备注
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/updInGroupAliName")
    LiveData<BaseBean<String>> updInGroupAliName(@FieldMap Map<String, Object> map);

    //群管理可以授权给群成员
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/updGroupIsAdmin")
    LiveData<BaseBean<String>> updGroupIsAdmin(@FieldMap Map<String, Object> map);

    //解散群
    @FormUrlEncoded
    @POST("yjapp/portal/client/msg/desGroup")
    LiveData<BaseBean<String>> desGroup(@FieldMap Map<String, Object> map);





}
