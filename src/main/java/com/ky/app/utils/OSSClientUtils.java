/*
 * Uploads a local file to object storage in two steps: it first asks the app server for upload
 * parameters, then builds an OSS client from them and puts the file asynchronously. The caller's
 * callback gets either the SDK's result or a failure made from the server's message. Each put
 * request carries callback parameters holding the base URL and the full file URL.
 */
package com.ky.app.utils;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.App;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryAiliyunParamBean;

import java.util.HashMap;
import java.util.Map;

public class OSSClientUtils {

    /**
     * Keys of the upload callback parameters: imgUrl holds the base URL with a trailing slash,
     * fileUrl holds the base URL plus the object key.
     */
    public static final String KEY_BASE_URL_CALLBACK_PARAM = "imgUrl";
    public static final String KEY_FILE_URL_CALLBACK_PARAM = "fileUrl";

    /**
     * @param saveDir  OSS对象key
     * @param filePath 本地文件路径
     * @param callback 回调
     */
    public static void uploadFile(String saveDir, String filePath, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        requestAndUpload(saveDir, filePath, callback);
    }

    private static void requestAndUpload(String saveDir, String filePath, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // The parameter query sends an empty map, and the upload starts only inside onSuccess, so
        // nothing is put until the server answers.
        HashMap<String, Object> params = new HashMap<>();
        UserApiService userApiService = HttpClientManager.getInstance(App.getAppContext()).getApiService(UserApiService.class);
        userApiService.qryAiliyunParam(params).observeForever(new HttpLiveDataCallback<QryAiliyunParamBean>() {
            @Override
            public void onSuccess(QryAiliyunParamBean info) {
                uploadFileWithSigner(info, saveDir, filePath, callback);
            }

            @Override
            public void onFail(String message) {
                if (callback != null) {
                    // No request or service exception exists at this point, so both are null and
                    // the server message is wrapped in a ClientException; with a null callback the
                    // error is dropped.
                    callback.onFailure(null, new ClientException(message), null);
                }
            }
        });
    }


    /**
     * 客户端签名方式
     */
    private static void uploadFileWithSigner(QryAiliyunParamBean bean, String objectKey, String obsPath,
                                             OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // bean.imgUrl serves as the endpoint, and it is read here before setCallbackParams appends
        // its trailing slash.
        OSSClient oss = new OSSClient(
                App.getAppContext(),
                bean.imgUrl,
                new OSSCustomSignerCredentialProvider() {
                    @Override
                    public String signContent(String content) {
                        // Each request string is signed on the device with the returned key pair.
                        return OSSUtils.sign(bean.ak, bean.sk, content);
                    }
                }
        );

        PutObjectRequest put = new PutObjectRequest(bean.bucket, objectKey, obsPath);
        setCallbackParams(bean, put);
        oss.asyncPutObject(put, callback);
    }

    /**
     * STS签名方式
     */
    private static void uploadFileWithStsToken(
            QryAiliyunParamBean bean,
            String objectKey,
            String obsPath,
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback
    ) {
        // Session-credential variant, using the key pair and token from the same server reply.
        OSSStsTokenCredentialProvider stsTokenCredentialProvider =
                new OSSStsTokenCredentialProvider(bean.ak, bean.sk, bean.token);
        OSSClient oss = new OSSClient(App.getAppContext(), bean.bucket, stsTokenCredentialProvider);
        PutObjectRequest put = new PutObjectRequest(bean.bucket, objectKey, obsPath);
        setCallbackParams(bean, put);
        oss.asyncPutObject(put, callback);
    }

    private static void setCallbackParams(QryAiliyunParamBean bean, PutObjectRequest put) {
        Map<String, String> callbackParams = new HashMap<>();
        // Appends a slash to bean.imgUrl in place when it is missing, which changes the shared
        // bean; for example, imgUrl "base" with key "images/5.jpg" gives fileUrl
        // "base/images/5.jpg".
        if (!TextUtils.isEmpty(bean.imgUrl)) {
            if (!bean.imgUrl.endsWith("/")) {
                bean.imgUrl += "/";
            }
        }
        callbackParams.put(KEY_BASE_URL_CALLBACK_PARAM, bean.imgUrl);
        callbackParams.put(KEY_FILE_URL_CALLBACK_PARAM, bean.imgUrl + put.getObjectKey());
        System.out.println(OSSClientUtils.class.getSimpleName() + "  文件地址： " + bean.imgUrl + put.getObjectKey());
        put.setCallbackParam(callbackParams);
    }


    /**
     * @param isImage 是否为图片
     * @param suffix  文件后缀
     * @return OSS文件key名
     */
    public static String getObjectKeyName(boolean isImage, String suffix) {
        // Prefix is images for pictures and video otherwise, and suffix must include its dot; for
        // example, isImage false and suffix ".mp4" at time 1700 give "video/1700.mp4".
        String date = "images";
        if (!isImage) {
            date = "video";
        }
        return date + "/" + System.currentTimeMillis() + suffix;
    }

}
