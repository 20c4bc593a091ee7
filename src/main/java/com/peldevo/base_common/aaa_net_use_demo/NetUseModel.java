/*
 * Demo view model showing how requests are made: each method builds a request, gets the
 * NetUseApiService proxy from HttpClientManager and observes the returned LiveData with an
 * anonymous NetUseHttpLiveDataCallback. userInfo comes in a lifecycle-bound form and a
 * forever-observing form, and upload sends a multipart body while passing showDialog to the
 * callback.
 */
package com.peldevo.base_common.aaa_net_use_demo;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.BaseBean;
import com.peldevo.base_common.net.HttpClientManager;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class NetUseModel extends BaseViewModel {

    public NetUseModel(@NonNull Application application) {
        super(application);
    }

    public void userInfo(LifecycleOwner lifecycleOwner) {
        // Entries put in this map become the form-encoded fields of the request.
        Map<String, Object> map = new HashMap<>();
        NetUseApiService apiService = HttpClientManager.getInstance(getApplication()).getApiService(NetUseApiService.class);
        LiveData<BaseBean<String>> data = apiService.postUserInfo(map);
        // Observing through the lifecycle owner ties delivery to that owner's lifecycle, and a
        // failure shows msg as a short toast.
        data.observe(lifecycleOwner, new NetUseHttpLiveDataCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }


                }
        );
    }

    public void userInfo(Context context) {
        Map<String, Object> map = new HashMap<>();
        NetUseApiService apiService = HttpClientManager.getInstance(context).getApiService(NetUseApiService.class);
        LiveData<BaseBean<String>> data = apiService.postUserInfo(map);
        // observeForever needs no lifecycle owner, so this form works from a plain Context, and
        // the observer stays registered until removeObserver is called.
        data.observeForever(new NetUseHttpLiveDataCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFail(String msg) {

                    }


                }
        );
    }


    public void upload(LifecycleOwner lifecycleOwner) {
        // The FORM type makes this a multipart/form-data body that holds one text part and one
        // file part.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("other_param", "other_param");

        File file = new File("");
        // The file part uses the file's name as its filename, and its contents are read when the
        // body is written.
        builder.addFormDataPart("file", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));

        RequestBody body = builder.build();

        NetUseApiService apiService = HttpClientManager.getInstance(getApplication()).getApiService(NetUseApiService.class);
        LiveData<BaseBean<String>> data = apiService.postUpload(body);
        // Passing showDialog makes the callback set it to true as the callback is built, before
        // the response arrives.
        data.observe(lifecycleOwner, new NetUseHttpLiveDataCallback<String>(showDialog) {
                    @Override
                    public void onSuccess(String data) {

                    }

                    @Override
                    public void onFail(String msg) {
                        showShortToast(msg);
                    }


                }
        );
    }

}
