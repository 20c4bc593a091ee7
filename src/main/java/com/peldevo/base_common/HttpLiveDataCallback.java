/*
 * A LiveData callback base that can flag a loading dialog and, when a response demands login, logs
 * in again with an encrypted token.
 */
package com.peldevo.base_common;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.peldevo.base_common.net.BaseBean;
import com.peldevo.base_common.net.BaseHttpLiveDataCallback;
import com.peldevo.base_common.net.HttpClientManager;
import com.peldevo.base_common.utils.MMKVUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class HttpLiveDataCallback<T> extends BaseHttpLiveDataCallback<T> {

    public HttpLiveDataCallback() {
        super();
    }

    /**
     * A null showDialog leaves the inherited field untouched; otherwise the field is set to true
     * as soon as the callback is constructed.
     */
    public HttpLiveDataCallback(MutableLiveData<Boolean> showDialog) {
        if (showDialog != null) {
            this.showDialog = showDialog;
            this.showDialog.setValue(true);
        }
    }

    /**
     * 需要登录时用加密token重新登录
     */
    @Override
    public void isNeedLogin(BaseBean<T> baseBean) {
        Map<String, Object> params = new HashMap<>();
        params.put("encryptToken", EncryptTokenUtil.getEncryptToken());
        params.put("userId",AppCacheManager.getInstance().getLoginInfo().userId);
        // The nested callback uses the no-argument constructor, so no dialog flag is set, and it
        // is observed forever without a lifecycle owner.
        HttpClientManager.getInstance(EnContext.get()).getApiService(ApiService.class).tokenLogin(params).observeForever(new HttpLiveDataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                //说明token登录成功
                LoginInfo loginInfo = GsonUtils.fromJson(data, LoginInfo.class);
                // Only the MMKV entry is rewritten here; AppCacheManager's cached LoginInfo and
                // the HTTP auth header are not touched.
                MMKVUtils.encode("loginInfo",loginInfo);
            }

            @Override
            public void onFail(String msg) {

            }
        });
    }


}
