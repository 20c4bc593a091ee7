/*
 * DialogFragment base that builds its binding by reflecting on the static inflate of the first
 * generic argument, and gets a fragment-scoped view model from the second. When the view is
 * created, it resets and then tracks a counter of showDialog signals that controls the loading
 * dialog, and it lets a touch outside the dialog close it. Subclasses can report results through
 * the stored DialogCallback.
 */
package com.peldevo.base_common.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类DialogFragment
 */
public abstract class BaseVmDialogFragment<T extends ViewBinding, V extends BaseViewModel> extends BaseDialogFragment<T> {
    protected V viewModel;
    /** dialog 回调接口 */
    protected DialogCallback callback;
    private int mDialogNum = 0;

    /**
     * 自动绑定类，反射泛型创建View
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding has to exist before the superclass builds the view, because bindView only
        // returns mBinding.
        autoBindView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint({"LongLogTag", "NewApi"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is created per fragment through the AndroidViewModelFactory; getActivity
        // must not be null here.
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())
        ).get(getViewModelClass());
        super.onViewCreated(view, savedInstanceState);
        //监听dialog事件
        mDialogNum = 0;
        // The counter starts at zero each time the view is created, so counts left from an earlier
        // view do not keep the dialog showing.
        viewModel.showDialog.observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                mDialogNum++;
            } else if (mDialogNum > 0) {
                mDialogNum--;
            }
            showLoading(mDialogNum > 0);
        });
        //是否点击空白，隐藏 dialog
        if (null != getDialog()) {
            // getDialog is null when the fragment is shown embedded rather than as a dialog, hence
            // the check.
            getDialog().setCanceledOnTouchOutside(true);
        }
    }

    /**
     * 自动绑定View
     */
    @SuppressLint("LongLogTag")
    private void autoBindView() {
        try {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // The first type argument is the binding class, and its static
                // inflate(LayoutInflater) is invoked with no instance.
                Class clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                mBinding = (T) method.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            // Exceptions are only printed, so a failure shows up later as a null binding from
            // bindView.
            e.printStackTrace();
        }
    }

    public Class<V> getViewModelClass() {
        Type type = this.getClass().getGenericSuperclass();
        // Index 1 is the view model class; a superclass without type arguments causes a
        // ClassCastException.
        return (Class<V>) ((ParameterizedType) type).getActualTypeArguments()[1];
    }

    @Override
    protected T bindView() {
        if (mBinding != null) {
            return mBinding;
        }
        return null;
    }

    /**
     * 设置回调
     */
    public <T> void setDialogCallback(DialogCallback<T> dialogCallback) {
        callback = dialogCallback;
    }
}
