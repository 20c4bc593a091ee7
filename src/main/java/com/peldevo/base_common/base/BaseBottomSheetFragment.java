/*
 * Base bottom sheet that takes its content from the subclass's view binding and drives a fixed
 * call order. The binding root is built by bindView in onCreateView; onViewCreated then registers
 * with EventBus and calls initView and initEvent; loadData runs on the first onResume only. It
 * also offers a lazily created loading dialog, a toast helper, a title setter and EventBus
 * unregistration in onDestroy.
 */
package com.peldevo.base_common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.peldevo.base_common.R;
import com.peldevo.base_common.widget.YjLoadingDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseBottomSheetFragment<T extends ViewBinding> extends BottomSheetDialogFragment {
    protected Activity mContext;
    /**
     * Guards loadData so later resumes, for example after the app returns from background, do not
     * reload; reset in onDestroy.
     */
    private Boolean isLoaded = false;
    protected T mBinding;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is cached here and used as the context for the dialog, toasts and
        // intents.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The supplied inflater and container are not used; bindView must return a non-null
        // binding.
        mBinding  = bindView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // Runs after registration, so events can arrive as soon as views and listeners are set up.
        initView(view);
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            LogUtils.i("fragment.onResume>>>" + this.getClass().getName());
            isLoaded = true;
            loadData();
        }
    }

    ///////////////////////// split line //////////////////////////
    private YjLoadingDialog loadingDialog;

    protected void showLoading(boolean isShow) {
        showLoading(isShow, null);
    }

    protected void showLoading(boolean isShow, String accountTip) {
        if (loadingDialog == null) {
            // The dialog is created on first use with the host activity; a null or empty tip shows
            // "load...".
            loadingDialog = new YjLoadingDialog(mContext);
        }

        if (isShow) {
            if (accountTip == null || accountTip.isEmpty()) {
                loadingDialog.setMessage("load...");
            } else {
                loadingDialog.setMessage(accountTip);
            }
            loadingDialog.show();
        } else
            loadingDialog.dismiss();
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(mContext, cls);
        startActivity(intent);
    }

    ///////////////////////// split line //////////////////////////

    @Override
    public void onDestroy() {
        super.onDestroy();
        isLoaded = false;
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(String event) {

    }

    public void showShortToast(String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public void setCenterTitle(String title) {
        // Needs a tv_center_title view inside the subclass's binding layout.
        TextView textView = mBinding.getRoot().findViewById(R.id.tv_center_title);
        textView.setText(title);
    }

    protected abstract T bindView();
    public abstract void  initView(View view);
    public abstract void  initEvent();
    public abstract void  loadData();
}
