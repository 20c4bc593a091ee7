/*
 * Base LiveData observer for the demo requests: the one-argument constructor stores a non-null
 * showDialog LiveData in the inherited field and sets it to true, while isNeedLogin does nothing.
 */
package com.peldevo.base_common.aaa_net_use_demo;

import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.net.BaseBean;
import com.peldevo.base_common.net.BaseHttpLiveDataCallback;

public abstract class HttpLiveDataCallback<T> extends BaseHttpLiveDataCallback<T> {


    public HttpLiveDataCallback(MutableLiveData<Boolean> showDialog) {
        super();
        if (showDialog != null) {
            this.showDialog = showDialog;
            this.showDialog.setValue(true);
        }
    }

    public HttpLiveDataCallback() {
        super();
    }

    @Override
    public void isNeedLogin(BaseBean<T> bean) {
    }
}
