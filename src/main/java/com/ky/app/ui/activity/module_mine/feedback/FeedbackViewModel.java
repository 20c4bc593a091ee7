/*
 * Sends user feedback: it loads the feedback-type dictionary and submits adviceType, content and
 * image URLs. With no media, confirm posts immediately. Otherwise it resets shared state
 * (mCurrPosition, mMediaList, mImgUrls), shows the progress dialog, and startUploadPre uploads
 * items one at a time to OSS. Each upload callback records a URL, or "" on failure, advances
 * mCurrPosition and posts the next step to the main-thread handler. When the position reaches the
 * list size, the posted step submits the comma-joined URLs and hides the dialog.
 */
package com.ky.app.ui.activity.module_mine.feedback;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.imageload.LocalMediaUtil;
import com.ky.app.utils.OSSClientUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackViewModel extends BaseViewModel {


    /**
     * Latest feedback-type dictionary; the activity shows and submits from it.
     */
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();

    /**
     * Emits on a successful submission; the activity finishes on any value.
     */
    public MutableLiveData<Object> mAddAdvice = new MutableLiveData<>();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);
    }


    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class).qryDictList(params).observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean data) {
                        mQryDictList.setValue(data);
                    }

                    @Override
                    public void onFail(String codeMsg) {
                        showShortToast(codeMsg);
                    }
                });
    }

    /**
     * imgUrls may be null, which is what confirm passes when there are no images.
     */
    public void addAdvice(LifecycleOwner owner, String adviceType, String content, String imgUrls) {
        Map<String, Object> params = new HashMap<>();
        params.put("adviceType", adviceType);
        params.put("content", content);
        params.put("imgUrls", imgUrls);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class).addAdvice(params).observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mAddAdvice.setValue(data);
                    }

                    @Override
                    public void onFail(String codeMsg) {
                        showShortToast(codeMsg);
                    }
                });
    }


    /**
     * Entry point from the activity; the list comes straight from the image adapter.
     */
    public void confirm(LifecycleOwner owner, String adviceType, String content, List<LocalMedia> list) {
        //判断list是否有需要上传的图片  需要上传到OSS
        if (list == null || list.size() == 0) {
            addAdvice(owner, adviceType, content, null);
            return;
        }
        // State is reset here because it is shared across submissions; the upload chain reads and
        // advances it.
        mCurrPosition = 0;
        showDialog.setValue(true);
        mImgUrls.clear();
        mMediaList.clear();
        // Copied, so later changes to the adapter's list do not shift the items being uploaded.
        mMediaList.addAll(list);
        startUploadPre(owner, adviceType, content);
    }

    /**
     * Handles the item at mCurrPosition; the OSS callbacks call it again after advancing the
     * position.
     */
    public void startUploadPre(LifecycleOwner owner, String adviceType, String content) {
        int size = mMediaList.size();
        if (size == 0) {
            return;
        }
        // All items handled. The submit is posted to the main-thread handler because
        // LiveData.setValue must run on the main thread.
        if (size <= mCurrPosition) {
            System.out.println("------------------------------------------------------ 所有图片上传成功： ------------------------------------------------------ ");
            mCurrPosition = 0;
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    addAdvice(owner, adviceType, content, getImgUrls());
                    showDialog.setValue(false);
                }
            });
            return;
        }

        LocalMedia localMedia = mMediaList.get(mCurrPosition);
        // Already-remote paths are recorded as-is without uploading, and the position is advanced.
        if (localMedia.getAvailablePath().startsWith("http")) {
            mImgUrls.add(localMedia.getAvailablePath());
            mCurrPosition++;
            return;
        }
        // Images and videos differ only in the flag passed to getObjectKeyName when building the
        // object key.
        if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
            File mUploadFile = LocalMediaUtil.localMedia2File(localMedia);
            String fileName = OSSClientUtils.getObjectKeyName(true, mUploadFile.getName());
            uploadFile2OSS(owner, adviceType, content, fileName, mUploadFile);
        } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
            File mUploadFile = LocalMediaUtil.localMedia2File(localMedia);
            String fileName = OSSClientUtils.getObjectKeyName(false, mUploadFile.getName());
            uploadFile2OSS(owner, adviceType, content, fileName, mUploadFile);
        } else {
            ToastUtils.showShort("暂不支持类型");
        }
    }

    /**
     * Uploads one file; both callbacks advance the chain through mHandler.
     */
    public void uploadFile2OSS(LifecycleOwner owner, String adviceType, String content, String fileName, File file) {
        String filePath = file.getPath();

        String loggingInfo = "fileName: " + fileName + "   上传文件的路径：" + file.getPath();
        System.out.println(loggingInfo);

        //直接用OSSClient上传
        OSSClientUtils.uploadFile(fileName, filePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {

            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The public URL is read back from the request's callback parameters under
                // "fileUrl".
                String fileUrl = (String) request.getCallbackParam().get("fileUrl");
                System.out.println("上传成功： " + result + "\r\n图片地址： " + fileUrl);
                mImgUrls.add(fileUrl);
                mCurrPosition++;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startUploadPre(owner, adviceType, content);
                    }
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                System.out.println("上传失败： ");
                if (clientException != null) {
                    // 本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    // 服务异常
                    serviceException.printStackTrace();
                }
                // A failed upload records "" so the chain still reaches the submit. getImgUrls
                // skips the separator after an empty first value, but not in the middle:
                // ["a","","c"] gives "a,,c".
                mImgUrls.add("");
                mCurrPosition++;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        startUploadPre(owner, adviceType, content);
                    }
                });
            }
        });
    }


    /**
     * Index of the next item to handle in mMediaList.
     */
    private int mCurrPosition;

    private final List<LocalMedia> mMediaList = new ArrayList<>();
    private final List<String> mImgUrls = new ArrayList<>();
    /**
     * Posts continuation steps and the final submit onto the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Joins with commas, adding one before an item only when the builder already holds text:
     * ["a","b"] gives "a,b". Returns null when there are no URLs.
     */
    public String getImgUrls() {
        if (mImgUrls.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String str : mImgUrls) {
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(str);
            }
            return stringBuilder.toString();
        }
        return null;
    }
}
