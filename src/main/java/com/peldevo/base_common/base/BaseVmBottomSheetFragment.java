/*
 * Bottom-sheet base that creates its binding by calling the static inflate of the first generic
 * argument through reflection, and gets a fragment-scoped view model from the second. The binding
 * is made before the superclass creates the view, and bindView returns it. After the view exists,
 * showDialog signals from the view model feed a counter that shows or hides the loading dialog. A
 * DialogCallback can be stored for subclasses to report results.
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
 * 基类BottomSheetDialogFragment
 */
public abstract class BaseVmBottomSheetFragment<T extends ViewBinding, V extends BaseViewModel> extends BaseBottomSheetFragment<T> {
    protected V viewModel;
    /** dialog 回调接口 */
    protected DialogCallback callback;
    private int mDialogNum = 0;


    /**
     * 自动绑定类，反射泛型创建View
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Fills mBinding first so that bindView returns the binding and not null.
        autoBindView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint({"LongLogTag", "NewApi"})
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view model is scoped to this fragment; getActivity must not be null here.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(getViewModelClass());
        super.onViewCreated(view, savedInstanceState);
        //监听dialog事件
        viewModel.showDialog.observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                mDialogNum++;
            } else if (mDialogNum > 0) {
                mDialogNum--;
            }
            showLoading(mDialogNum > 0);
        });
    }

    /**
     * 自动绑定View
     */
    @SuppressLint("LongLogTag")
    private void autoBindView() {
        try {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                // Index 0 is the ViewBinding class; invoking its static inflate(LayoutInflater)
                // with a null receiver gives a new binding.
                Class clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                mBinding = (T) method.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            // On any reflection failure, mBinding keeps its earlier value, which is null on the
            // first call, and bindView returns that.
            e.printStackTrace();
        }
    }

    public Class<V> getViewModelClass() {
        Type type = this.getClass().getGenericSuperclass();
        // There is no instanceof check, so a superclass without type arguments causes a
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
        // The method's own T is separate from the class's binding type T; the callback is stored
        // as a raw DialogCallback.
        callback = dialogCallback;
    }
}
