/*
 * Wraps the three requests behind the recovery screen and publishes each success in its own
 * LiveData for BForgetPwdActivity to observe. Each method builds a parameter map, gets the API
 * interface from HttpClientManager and observes the response with the caller's lifecycle owner.
 * The dictionary and SMS requests go through UserApiService, and the code check goes through
 * BShpApiService. A failure in any request is shown as a toast and leaves the matching LiveData
 * unchanged.
 */
package com.ky.app.ui.activity.module_business.b_module_login.bforgetpwd;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.BShpApiService;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.CheckFindPwdCodeBean;
import com.ky.app.bean.QryDictListBean;

import java.util.HashMap;
import java.util.Map;

public class BForgetPwdViewModel extends BaseViewModel {
    /**
     * Area-code dictionary; the activity indexes its datalist by the position selected in the
     * picker.
     */
    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();
    //发送短信
    public MutableLiveData<Object> mSendMobCode = new MutableLiveData<>();
    //校验短信
    public MutableLiveData<CheckFindPwdCodeBean> mCheckFindPwdCode = new MutableLiveData<>();


    public BForgetPwdViewModel(Application application) {
        super(application);
    }

    /**
     * 列出字典中的数据列表
     * @param type
     */
    public void qryDictList(LifecycleOwner owner, String type){
        Map<String,Object> map=new HashMap<>();
        map.put("type",type);
        // Unlike the other two requests, this callback is created without the showDialog argument.
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).qryDictList(map)
                .observe(owner,new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean o) {
                        mQryDictList.setValue(o);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }
    /**
     * 获取忘记密码的短信
     *
     * @param owner   提供声明周期的对象
     * @param areaCode     手机区号
     * @param regMob 手机号
     */
    public void sendMobCode(LifecycleOwner owner, String areaCode, String regMob) {
        Map<String, Object> map = new HashMap<>();
        map.put("areaCode", areaCode);
        // codeType is sent as the fixed value "6". areaCode is the dictValue chosen in the
        // activity, and regMob is the trimmed number.
        map.put("codeType", "6");
        map.put("regMob", regMob);
        HttpClientManager.getInstance(getApplication()).getApiService(UserApiService.class).sendMobCode(map)
                .observe(owner, new HttpLiveDataCallback<Object>(showDialog) {
                    @Override
                    public void onSuccess(Object commBean) {
                        mSendMobCode.setValue(commBean);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }

    /**
     * 校验验证码
     *
     * @param owner   提供声明周期的对象
     */
    public void checkFindPwdCode(LifecycleOwner owner, String areaCode, String code, String regMob){
        Map<String, Object> map = new HashMap<>();
        // The same area code and number used for the send request go along with the entered code;
        // on success, the returned bean carries the token that the confirm screen needs.
        map.put("areaCode", areaCode);
        map.put("code", code);
        map.put("regMob", regMob);
        HttpClientManager.getInstance(getApplication()).getApiService(BShpApiService.class).checkFindPwdCode(map)
                .observe(owner, new HttpLiveDataCallback<CheckFindPwdCodeBean>(showDialog) {
                    @Override
                    public void onSuccess(CheckFindPwdCodeBean bean) {
                        mCheckFindPwdCode.setValue(bean);
                    }

                    @Override
                    public void onFail(String message) {
                        showShortToast(message);
                    }
                });
    }

}
