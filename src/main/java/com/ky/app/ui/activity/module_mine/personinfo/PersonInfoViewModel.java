/*
 * Saves the edited profile (birthday, nickname, sex and avatar) through the user API, first
 * uploading a newly picked avatar to OSS when one is given. save builds the parameter map, then
 * calls updUserInfo either directly or once the upload finishes, passing the uploaded file's URL.
 * mUpdUserInfo carries the server's reply to its observer. The loading dialog opened for an upload
 * is closed by updUserInfo when the request succeeds or fails.
 */
package com.ky.app.ui.activity.module_mine.personinfo;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.imageload.LocalMediaUtil;
import com.ky.app.utils.OSSClientUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class PersonInfoViewModel extends BaseViewModel {

    public PersonInfoViewModel(Application application) {
        super(application);
    }

    /**
     * A null headImg means the avatar was not changed, so the request goes out at once with no
     * URL.
     */
    public void save(LifecycleOwner owner, String birthday, String nickName, String sex, LocalMedia headImg) {
        Map<String, Object> params = new HashMap<>();
        params.put("birthday", birthday);
        params.put("nickName", nickName);
        params.put("sex", sex);
        if (headImg == null) {
            updUserInfo(owner, params, null);
        } else {
            // Shown only on the upload path, because upload plus update can take a while;
            // updUserInfo's callbacks hide it.
            setShowDialog(true);
            File fileCapture = LocalMediaUtil.localMedia2File(headImg);
            String objectKeyName = OSSClientUtils.getObjectKeyName(true, fileCapture.getName());
            OSSClientUtils.uploadFile(objectKeyName, fileCapture.getPath(), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                    // The uploaded file's URL is read from the request's callback parameters under
                    // "fileUrl"; a missing entry gives null.
                    String fileUrl = (String) putObjectRequest.getCallbackParam().get("fileUrl");
                    System.out.println("个人信息 上传成功： " + putObjectResult + "\r\n" + "图片地址： " + fileUrl);
                    // Hands updUserInfo to mHandler instead of calling it inside the upload
                    // callback, because it calls LiveData.observe, which Android requires on the
                    // main thread.
                    mHandler.post(() -> updUserInfo(owner, params, fileUrl));
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                    System.out.println("个人信息 上传失败： ");
                    if (e != null) {
                        e.printStackTrace();
                    }
                    if (e1 != null) {
                        e1.printStackTrace();
                    }
                    // A failed upload does not abort the save: the other fields are still sent,
                    // with a null avatar.
                    mHandler.post(() -> updUserInfo(owner, params, null));
                }
            });
        }
    }

    public MutableLiveData<Object> mUpdUserInfo = new MutableLiveData<>();

    public void updUserInfo(LifecycleOwner owner, Map<String, Object> params, String url) {
        // The avatar key is always present; it is null when no image was picked or the upload
        // failed.
        params.put("avatar", url);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).updUserInfo(params).observe(owner, new HttpLiveDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                mUpdUserInfo.setValue(data);
                setShowDialog(false);
            }

            @Override
            public void onFail(String msg) {
                showShortToast(msg);
                // Both outcomes close the dialog, including the no-image path where none was
                // opened.
                setShowDialog(false);
            }
        });
    }
}
