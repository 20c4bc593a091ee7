package com.peldevo.base_common.api;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.net.BaseBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 文件夹查询
 */
public interface FolderController {

    //添加文件夹
    @FormUrlEncoded
    @POST("yjapp/portal/client/folder/addFolder")
    LiveData<BaseBean<String>> addFolder(@FieldMap Map<String, Object> map);

    //查询添加图片到文件夹列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/folder/qryAddPicToFolderList")
    LiveData<BaseBean<String>> qryAddPicToFolderList(@FieldMap Map<String, Object> map);

    //查询添加文章到文件夹列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/folder/qryAddArtToFolderList")
    LiveData<BaseBean<String>> qryAddArtToFolderList(@FieldMap Map<String, Object> map);

    //查询文件夹列表
    @FormUrlEncoded
    @POST("yjapp/portal/client/folder/qryMoveToFolderList")
    LiveData<BaseBean<String>> qryMoveToFolderList(@FieldMap Map<String, Object> map);

    //查询文件夹全部图片
    @FormUrlEncoded
    @POST("yjapp/portal/client/folder/qryForlderAllPic")
    LiveData<BaseBean<String>> qryForlderAllPic(@FieldMap Map<String, Object> map);

    //删除文件夹，或删除文件夹后图片移入默认文件夹
    @FormUrlEncoded
    @POST("yjapp/portal/client/folder/delForFolder")
    LiveData<BaseBean<String>> delForFolder(@FieldMap Map<String, Object> map);

    //复制或移动图片到文件夹
    @FormUrlEncoded
    @POST("yjapp/portal/client/folder/moveToFolder")
    LiveData<BaseBean<String>> moveToFolder(@FieldMap Map<String, Object> map);

}
