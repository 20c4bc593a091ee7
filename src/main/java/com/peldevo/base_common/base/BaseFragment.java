/*
 * Base fragment that builds its view through a subclass ViewBinding, then runs the setup hooks in
 * order: initView, then initEvent, then loadData on the first onResume. It registers itself with
 * EventBus while the view exists and unregisters it in onDestroyView. It lazily creates a single
 * loading dialog for showLoading. startActivityForResult pairs each launch with a ResultCallBack
 * under an incrementing request code, and onActivityResult sends the matching result to that
 * callback and then drops it.
 */
package com.peldevo.base_common.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.peldevo.base_common.R;
import com.peldevo.base_common.widget.YjLoadingDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressWarnings({"AlibabaLowerCamelCaseVariableNaming", "AlibabaConstantFieldShouldBeUpper"})
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    // Set in onCreateView from bindView; it is null before then, so addBarPadding and
    // setCenterTitle only work after the view is created.
    public T mBinding;

    /**
     * 上下文
     */
    protected Activity mContext;
    // Posts run on the main thread, whichever thread calls this handler.
    protected Handler mHandler = new Handler(Looper.getMainLooper());

    // Created on the first showLoading call and cleared in onDestroy, so one dialog is reused for
    // the life of the fragment.
    private YjLoadingDialog loadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured once here; the toast, dialog and intent helpers all use this activity rather
        // than calling getActivity again.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = bindView();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The guard prevents a second registration when the view is created again before it was
        // unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        this.initView(view);
        this.initEvent();
    }

    protected abstract T bindView();

    public abstract void initView(View view);

    public abstract void initEvent();

    /**
     * 加载数据，首次onResume时调用
     */
    public abstract void loadData();

    protected void addBarPadding() {
        View root = mBinding.getRoot();
        // Adds to the current top padding instead of replacing it, so each call adds more: top 8px
        // with a 24px status bar gives 32px, and a second call gives 56px.
        root.setPadding(root.getPaddingLeft(), root.getPaddingTop() + BarUtils.getStatusBarHeight(), root.getPaddingRight(), root.getPaddingBottom());
    }

    protected void addChildViewBarPadding(View view) {
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + BarUtils.getStatusBarHeight(), view.getPaddingRight(), view.getPaddingBottom());
    }

    // Makes loadData run once per fragment instance; later resumes, such as returning from another
    // screen, do not load again until onDestroy resets this flag.
    private Boolean isLoaded = false;

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            LogUtils.i("fragment.onResume>>>" + getClass().getName());
            isLoaded = true;
            this.loadData();
        }
    }

    /**
     * 显示或取消Dialog
     *
     * @param show true 显示
     */
    protected void showLoading(boolean show) {
        showLoading(show, null);
    }

    /**
     * 显示或取消Dialog,同时设置dialog上消息
     *
     * @param show true 显示
     * @param msg  消息
     */
    protected void showLoading(boolean show, String msg) {
        // Returns without doing anything while the fragment is detached, so no dialog is built
        // without a host activity.
        if (getActivity() == null) return;
        if (loadingDialog == null) {
            loadingDialog = new YjLoadingDialog(mContext);
        }
        if (show) {
            // A null or empty message falls back to the "load..." text, so a reused dialog never
            // keeps an older custom message.
            if (msg != null && !msg.isEmpty())
                loadingDialog.setMessage(msg);
            else
                loadingDialog.setMessage("load...");
            loadingDialog.show();
        } else {
            loadingDialog.dismiss();
        }
    }

    /**
     * 启动一个activity
     *
     * @param clazz
     */
    public void startActivity(Class<?> clazz) {
        this.startActivity(new Intent(mContext, clazz));
    }

    /**
     * 页面数据刷新时调用
     *
     * @param bundle
     */
    public void reloadData(Bundle bundle) {

        // Calls loadData no matter what the bundle holds; the isLoaded flag is not checked here.
        this.loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //反注册EventBus
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resetting the flag lets a new instance of this fragment run loadData again on its first
        // onResume.
        isLoaded = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Nulling the field makes the next showLoading build a new dialog against the current
            // mContext.
            loadingDialog = null;
        }
    }

    public void showShortToast(String message) {
        // Null or empty messages are dropped, so callers can pass unchecked strings.
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
    }

    // The bound layout must contain a TextView with id tv_center_title; findViewById returns null
    // otherwise.
    public void setCenterTitle(String name) {
        ((TextView) mBinding.getRoot().findViewById(R.id.tv_center_title)).setText(name);
    }

    // Gives every subclass at least one @Subscribe method; EventBus.register throws when a class
    // has none.
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCallEvent(String object) {
    }

    //启动页面，返回回调
    public void startActivityForResult(Intent intent, ResultCallBack callBack) {
        // With no callback, the intent starts as a plain startActivity and no result is routed.
        if (callBack == null) {
            this.startActivity(intent);
            return;
        }
        // Request codes are numbered 1, 2, 3 and so on per fragment instance, and each one
        // identifies its pending callback.
        callBack.requestCode = ++requestCount;
        resultCallBacks.add(callBack);
        startActivityForResult(intent, callBack.requestCode);
    }

    // Callbacks waiting for a result; onActivityResult removes each one after its result arrives.
    List<ResultCallBack> resultCallBacks = new ArrayList<>();
    int requestCount = 0;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only callbacks whose request code matches are handled; results for other codes pass
        // through untouched.
        for (int i = 0; i < resultCallBacks.size(); i++) {
            if (requestCode != resultCallBacks.get(i).requestCode) {
                continue;
            }
            // RESULT_OK (-1), RESULT_CANCELED (0) and RESULT_FIRST_USER (1) each get their own
            // hook; any other code reaches only onResult.
            switch (resultCode) {
                case Activity.RESULT_CANCELED:
                    resultCallBacks.get(i).onCancel(resultCode, data);
                    break;
                case Activity.RESULT_FIRST_USER:
                    resultCallBacks.get(i).onFirstUser(resultCode, data);
                    break;
                case Activity.RESULT_OK:
                    resultCallBacks.get(i).onSuccess(resultCode, data);
                    break;
            }
            resultCallBacks.get(i).onResult(resultCode, data);
            // The post-decrement steps the index back after removal, so the element that shifts
            // into slot i is still checked.
            resultCallBacks.remove(i--);
        }
    }

    // Subclasses override only the hooks they need; requestCode is package-private and is assigned
    // by startActivityForResult.
    public abstract static class ResultCallBack {
        int requestCode;

        //任何返回结果都会调用
        public void onResult(int resultCode, Intent data) {
        }

        //返回结果是-1
        public void onSuccess(int resultCode, Intent data) {
        }

        //返回结果是0
        public void onCancel(int resultCode, Intent data) {
        }

        //返回结果是1
        public void onFirstUser(int resultCode, Intent data) {

        }
    }
}
