/*
 * Runs the network calls for the staff praise sheet, publishing a dictionary list and the result
 * of submitting praise on two LiveData fields. Each request is observed with the caller's
 * lifecycle owner, and failures are shown as a toast without changing either field.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.stafflikesheetdialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.peldevo.base_common.HttpLiveDataCallback;
import com.peldevo.base_common.base.BaseViewModel;
import com.peldevo.base_common.net.HttpClientManager;
import com.ky.app.apiservice.UserApiService;
import com.ky.app.bean.QryDictListBean;

import java.util.HashMap;
import java.util.Map;

public class StaffLikeSheetDialogViewModel extends BaseViewModel {

    public MutableLiveData<QryDictListBean> mQryDictList = new MutableLiveData<>();
    /**
     * Typed as Object because the fragment only uses its change as a success signal.
     */
    public MutableLiveData<Object> mAddLikeEmp = new MutableLiveData<>();

    public StaffLikeSheetDialogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Every result goes to mQryDictList, whatever the type.
     */
    public void qryDictList(LifecycleOwner owner, String type) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .qryDictList(map)
                .observe(owner, new HttpLiveDataCallback<QryDictListBean>() {
                    @Override
                    public void onSuccess(QryDictListBean response) {
                        mQryDictList.setValue(response);
                    }

                    @Override
                    public void onFail(String s) {
                        showShortToast(s);
                    }
                });
    }

    /**
     * zanIds is the comma-joined tag id string built by the fragment's confirm and is sent under
     * the key "zanTypeIds". Only success updates mAddLikeEmp, which is what dismisses the sheet,
     * so a failure toasts and leaves the user's selection in place for another try.
     */
    public void addLikeEmp(LifecycleOwner owner, String empId, String zanIds) {
        Map<String, Object> map = new HashMap<>();
        map.put("empId", empId);
        map.put("zanTypeIds", zanIds);
        HttpClientManager.getInstance(getApplication())
                .getApiService(UserApiService.class)
                .addLikeEmp(map)
                .observe(owner, new HttpLiveDataCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        mAddLikeEmp.setValue(response);
                    }

                    @Override
                    public void onFail(String s) {
                        showShortToast(s);
                    }
                });
    }
}
