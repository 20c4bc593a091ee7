/*
 * Retrofit interface for the shop-side backend. Each method POSTs a caller-built map as the
 * request body and returns LiveData of a BaseBean that wraps a typed payload. Because LiveData is
 * not a built-in Retrofit return type, the Retrofit instance that creates this service must have a
 * LiveData call adapter registered. Paths under idx cover login and password recovery. Paths under
 * user cover shop data, orders, reviews, messages, the phone number, the password and logout.
 */
package com.ky.app.apiservice;

import androidx.lifecycle.LiveData;

import com.peldevo.base_common.LoginInfo;
import com.peldevo.base_common.net.BaseBean;
import com.ky.app.bean.CheckFindPwdCodeBean;
import com.ky.app.bean.QryBusinessTimeBean;
import com.ky.app.bean.QryMidStatDataBean;
import com.ky.app.bean.QryShpInfoBean;
import com.ky.app.bean.QryShpMsgListBean;
import com.ky.app.bean.QryShpOrdInfoBean;
import com.ky.app.bean.QryShpOrdListBean;
import com.ky.app.bean.QryShpReviewListBean;
import com.ky.app.bean.QryTopStatDataBean;
import com.ky.app.bean.QryVerOrdListBean;
import com.ky.app.bean.UpdPwdBean;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface BShpApiService {

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path. The
     * map's keys are not checked at compile time and must match what the server expects.
     */
    @POST("kytc/app/shp/user/qryBusinessTime")
    LiveData<BaseBean<QryBusinessTimeBean>> qryBusinessTime(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/qryShpInfo")
    LiveData<BaseBean<QryShpInfoBean>> qryShpInfo(@Body Map<String, Object> postData);

    /**
     * Sending codes and changing the registered number use separate calls: one code for the
     * current phone, one for the new phone, then updRegMob.
     */
    @POST("kytc/app/shp/user/sendCurMobCode")
    LiveData<BaseBean<Object>> sendCurMobCode(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/sendNewMobCode")
    LiveData<BaseBean<Object>> sendNewMobCode(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/updRegMob")
    LiveData<BaseBean<Object>> updRegMob(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/qryTopStatData")
    LiveData<BaseBean<QryTopStatDataBean>> qryTopStatData(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/qryMidStatData")
    LiveData<BaseBean<QryMidStatDataBean>> qryMidStatData(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/qryShpReviewList")
    LiveData<BaseBean<QryShpReviewListBean>> qryShpReviewList(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/qryShpMsgList")
    LiveData<BaseBean<QryShpMsgListBean>> qryShpMsgList(@Body Map<String, Object> postData);

    /**
     * Update calls declare Object as the payload type, so no typed data is parsed from their
     * responses.
     */
    @POST("kytc/app/shp/user/updShopInfo")
    LiveData<BaseBean<Object>> updShopInfo(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/qryShpOrdList")
    LiveData<BaseBean<QryShpOrdListBean>> qryShpOrdList(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/qryShpOrdInfo")
    LiveData<BaseBean<QryShpOrdInfoBean>> qryShpOrdInfo(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/updVerfOrder")
    LiveData<BaseBean<Object>> updVerfOrder(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/addRepReview")
    LiveData<BaseBean<Object>> addRepReview(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/qryVerOrdList")
    LiveData<BaseBean<QryVerOrdListBean>> qryVerOrdList(@Body Map<String, Object> postData);

    /**
     * Unlike the other update calls, this one parses a typed UpdPwdBean payload.
     */
    @POST("kytc/app/shp/user/updPwd")
    LiveData<BaseBean<UpdPwdBean>> updPwd(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/loginOut")
    LiveData<BaseBean<Object>> loginOut(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/user/setUserInfo")
    LiveData<BaseBean<Object>> setUserInfo(@Body Map<String, Object> postData);

    /**
     * Returns the shared LoginInfo type from base_common rather than a bean from this app's own
     * package.
     */
    @POST("kytc/app/shp/idx/login")
    LiveData<BaseBean<LoginInfo>> login(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/idx/sendFindPwdCode")
    LiveData<BaseBean<Object>> sendFindPwdCode(@Body Map<String, Object> postData);

    /**
     * Returns a CheckFindPwdCodeBean payload, unlike the other recovery calls, which declare
     * Object.
     */
    @POST("kytc/app/shp/idx/checkFindPwdCode")
    LiveData<BaseBean<CheckFindPwdCodeBean>> checkFindPwdCode(@Body Map<String, Object> postData);

    /**
     * Sits under the user path, unlike the recovery calls around it, which use idx.
     */
    @POST("kytc/app/shp/user/checkCurMobCode")
    LiveData<BaseBean<Object>> checkCurMobCode(@Body Map<String, Object> postData);

    @POST("kytc/app/shp/idx/updFindPwd")
    LiveData<BaseBean<Object>> updFindPwd(@Body Map<String, Object> postData);
}
