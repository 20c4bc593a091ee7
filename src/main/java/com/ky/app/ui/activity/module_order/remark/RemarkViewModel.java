/*
 * Loads one order's info and submits a review for it. confirm starts a submission: with no media
 * it posts the review at once, otherwise it copies the media into mMediaList and walks it one item
 * at a time through startUploadPre and uploadFile2OSS. mCurrPosition is the shared cursor, and
 * mImgUrls collects one result string per item. When the cursor passes the end, getImgUrls joins
 * the results and addReview posts them, with the loading dialog shown for the whole upload.
 * Results reach the activity through the two LiveData fields.
 */
package com.ky.app.ui.activity.module_order.remark;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryMyOrderInfoBean;
import com.ky.app.imageload.LocalMediaUtil;
import com.ky.app.utils.OSSClientUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RemarkViewModel extends BaseViewModel {
    public RemarkViewModel(Application application) {
        super(application);
    }
    public MutableLiveData<QryMyOrderInfoBean> mQryMyOrderInfo = new MutableLiveData<>();
    /**
     * Set when the review post succeeds; the activity uses only the event, not the value.
     */
    public MutableLiveData<Object> mAddReview = new MutableLiveData<>();
    // 上传评论相关
    private int mCurrPosition;
    /**
     * Copy of the media being uploaded, indexed by mCurrPosition, which confirm resets to 0 and
     * which is reset again after the last item.
     */
    private final List<LocalMedia> mMediaList = new ArrayList<>();
    /**
     * Holds one entry per item in mMediaList, in the same order: a remote URL kept as is,
     * objectKey:type after an upload, or an empty string after a failure or an unsupported type.
     */
    private final List<String> mImgUrls = new ArrayList<>();

    /**
     * Each step of the upload chain is posted here so that it continues on the main thread, where
     * the LiveData setValue calls for showDialog and addReview must run.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    public void qryMyOrderInfo(LifecycleOwner owner,String ordId){
        Map<String, Object> params = new HashMap<>();
        params.put("ordId", ordId);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryMyOrderInfo(params)
                .observe(owner, new HttpLiveDataCallback<QryMyOrderInfoBean>() {
                    @Override
                    public void onSuccess(QryMyOrderInfoBean data) {
                        mQryMyOrderInfo.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }

    /**
     * imgUrls is the comma-joined string from getImgUrls and goes out as fileIds; it is null when
     * no media was attached.
     */
    public void addReview(LifecycleOwner owner,String ordId,String content,String starNum,String flag ,String imgUrls){
        Map<String, Object> params = new HashMap<>();
        params.put("fileIds", imgUrls);
        params.put("content", content);
        params.put("ordId", ordId);
        params.put("score", starNum);
        params.put("showNameFlag", flag);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .addReview(params)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        mAddReview.setValue(data);
                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }
                });
    }


    /**
     * Without media the review posts straight away; otherwise state left from any earlier attempt
     * is cleared, the loading dialog is shown and the upload chain starts at index 0.
     */
    public void confirm(LifecycleOwner owner,String ordId,String content,String starNum,String flag ,List<LocalMedia> data){
        if(data==null||data.size()==0){
            addReview(owner,ordId,content,starNum,flag,null);
        }else{
            mCurrPosition = 0;
            showDialog.setValue(true);
            mImgUrls.clear();
            mMediaList.clear();
            mMediaList.addAll(data);
            startUploadPre(owner,ordId,content,starNum,flag);
        }
    }

    /**
     * Handles one item per call and moves on by reposting itself once that item finishes, so items
     * go up strictly one at a time and mImgUrls stays in list order.
     */
    public void startUploadPre(LifecycleOwner owner,String ordId,String content,String starNum,String flag) {
        int size = mMediaList.size();
        // confirm never gets here with no media, because it posts those reviews directly.
        if(size==0){
            return;
        }
        // An index at or past the end means every item has been handled, e.g. three items finish
        // once mCurrPosition reaches 3; the review then posts with the joined results and the
        // dialog closes.
        if (size <= mCurrPosition) {
            System.out.println("------------------------------------------------------ 所有图片上传成功： ------------------------------------------------------ ");
            mCurrPosition = 0;
            mHandler.post(() -> {
                addReview(owner,ordId,content,starNum,flag,getImgUrls());
                showDialog.setValue(false);

            });
        } else {
            LocalMedia localMedia = mMediaList.get(mCurrPosition);
            String availablePath = localMedia.getAvailablePath();
            // Paths that already start with http are treated as uploaded and kept as they are,
            // with no new upload.
            if(availablePath.startsWith("http")){
                mImgUrls.add(availablePath);
                mCurrPosition++;
                mHandler.post(() -> startUploadPre(owner,ordId,content,starNum,flag));
            }else if (PictureMimeType.isHasImage(localMedia.getMimeType())) {
                // The object key name comes from the local file's name, with true passed here for
                // images and false below for videos.
                String mName = OSSClientUtils.getObjectKeyName(true,LocalMediaUtil.localMedia2File(localMedia).getName());
                uploadFile2OSS(owner,ordId,content,starNum,flag,mName,localMedia);
            } else if (PictureMimeType.isHasVideo(localMedia.getMimeType())) {
                String mName = OSSClientUtils.getObjectKeyName(false,LocalMediaUtil.localMedia2File(localMedia).getName());
                uploadFile2OSS(owner,ordId,content,starNum,flag,mName,localMedia);
            } else {
                // Unsupported types keep their place with an empty entry, so later entries still
                // line up with their items.
                ToastUtils.showShort("暂不支持类型");
                mImgUrls.add("");
                mCurrPosition++;
                mHandler.post(() -> startUploadPre(owner,ordId,content,starNum,flag));
            }


        }
    }

    /**
     * 文件上传至oss
     */
    public void uploadFile2OSS(LifecycleOwner owner,String ordId,String content,String starNum,String flag ,String fileName,LocalMedia localMedia) {
        // Uploads the local file under fileName. Either outcome adds one entry to mImgUrls,
        // advances mCurrPosition and reposts the next step, so a single failed upload does not
        // stop the chain.
        File file = LocalMediaUtil.localMedia2File(localMedia);
        String uploadFilePath = file.getPath();

        System.out.println("fileName: " + fileName+"   上传文件的路径："+file.getPath());

        OSSClientUtils.uploadFile(fileName, uploadFilePath, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Map<String, String> callbackParam = request.getCallbackParam();
                System.out.println("上传成功 参数： " + GsonUtils.toJson(callbackParam));
                String url = request.getCallbackParam().get("fileUrl");
                System.out.println("上传成功： " + result + "\r\n得到的地址： " + url);

                // Type 1 marks an image and 2 anything else, e.g. a video stored under key k is
                // recorded as "k:2".
                String type = PictureMimeType.isHasImage(localMedia.getMimeType())?"1":"2";

                mImgUrls.add(request.getObjectKey()+":"+type);
                mCurrPosition++;
                mHandler.post(() -> startUploadPre(owner,ordId,content,starNum,flag));
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                System.out.println("上传失败： ");
                if (clientExcepion != null) {
                    clientExcepion.printStackTrace();
                }
                if (serviceException != null) {
                    serviceException.printStackTrace();
                }
                // A failed upload records an empty entry in its slot and moves on rather than
                // ending the review.
                mImgUrls.add("");
                mCurrPosition++;
                mHandler.post(() -> startUploadPre(owner,ordId,content,starNum,flag));
            }
        });
    }

    /**
     * Joins entries with commas, e.g. ["k1:1","k2:2"] gives "k1:1,k2:2". A comma is added only
     * once the builder holds text, so empty entries at the start leave no separator. Returns null
     * when there are no entries.
     */
    public String getImgUrls() {
        if (mImgUrls.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < mImgUrls.size(); i++) {
                String url = mImgUrls.get(i);
                if (!TextUtils.isEmpty(stringBuilder)) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(url);
            }
            return stringBuilder.toString();
        } else {
            return null;
        }
    }

}
