/*
 * Observes a LiveData of BaseBean responses and turns each emission into one callback: onSuccess
 * (after onSuccessWitHead), isNeedLogin, or onFail. When given a Boolean LiveData flag, it sets
 * the flag true on construction and false when a response arrives, so a progress dialog can follow
 * the request.
 */
package com.peldevo.base_common.net;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public abstract class BaseHttpLiveDataCallback<T> implements Observer<BaseBean<T>> {

    private static final String TAG = "BaseHttpLiveDataCallback";
    protected MutableLiveData<Boolean> showDialog;

    public BaseHttpLiveDataCallback() {
    }

    public BaseHttpLiveDataCallback(MutableLiveData<Boolean> showDialog) {
        if (showDialog != null) {
            this.showDialog = showDialog;
            showDialog.setValue(true);
        }
    }

    @Override
    public void onChanged(BaseBean<T> baseBean) {
        if (showDialog != null) {
            showDialog.setValue(false);
        }
        // A null emission is reported as a failure with the fixed text "Request fail".
        if (baseBean == null) {
            onFail("Request fail");
        } else {
            // isSuccess is checked first, so a bean that is both successful and marked need-login
            // takes the success path.
            if (baseBean.isSuccess()) {
                onSuccessWitHead(baseBean);
                onSuccess(baseBean.getData());
            } else if (baseBean.isNeedLogin()) {
                isNeedLogin(baseBean);
            } else {
                onFail(baseBean.getMsg());
            }
        }
    }


    public abstract void onSuccess(T data);

    public void onSuccessWitHead(BaseBean<T> baseBean) {
    }

    public abstract void isNeedLogin(BaseBean<T> baseBean);

    public abstract void onFail(String msg);
}
