/*
 * Observer base used by NetUseModel's requests, built like HttpLiveDataCallback: a non-null
 * showDialog LiveData is stored in the inherited field and set to true, and isNeedLogin is left
 * empty.
 */
package com.peldevo.base_common.aaa_net_use_demo;

import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.net.BaseBean;
import com.peldevo.base_common.net.BaseHttpLiveDataCallback;

public abstract class NetUseHttpLiveDataCallback<T> extends BaseHttpLiveDataCallback<T> {
    public NetUseHttpLiveDataCallback(MutableLiveData<Boolean> showDialog) {
        super();
        if (showDialog != null) {
            this.showDialog = showDialog;
            this.showDialog.setValue(true);
        }
    }

    public NetUseHttpLiveDataCallback() {
        super();
    }

    @Override
    public void isNeedLogin(BaseBean<T> bean) {
    }
}
