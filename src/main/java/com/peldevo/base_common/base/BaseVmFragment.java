/*
 * Fragment base that creates its binding by reflectively calling the static inflate of the first
 * generic argument before the superclass creates the view. It creates a fragment-scoped view model
 * from the second argument, and then the superclass runs initView and initEvent. Each showDialog
 * signal from the view model changes a counter, and the loading dialog stays visible while the
 * counter is above zero.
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
 * 基类Fragment
 */
@SuppressWarnings({"AlibabaLowerCamelCaseVariableNaming","AlibabaConstantFieldShouldBeUpper"})
public abstract class BaseVmFragment<T extends ViewBinding, V extends BaseViewModel> extends BaseFragment<T> {
    protected V viewModel;

    private int mDialogNum = 0;

    /**
     * 自动绑定类，反射泛型创建View
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // bindView returns only this reflected binding, so skipping this step leaves the
        // superclass with a null binding.
        autoBindView();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @SuppressLint({"LongLogTag", "NewApi"})
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        //注意这个必须在super.onViewCreated之前设置
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getActivity().getApplication())).get(getViewModelClass());
        super.onViewCreated(view, savedInstanceState);
        //监听dialog事件
        viewModel.showDialog.observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                // Counts overlapping requests: two trues then one false leave 1 and the dialog
                // stays open; a false at 0 keeps the count at 0.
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
                // For a subclass declared as extending this with FooBinding and FooViewModel, this
                // reads FooBinding and calls FooBinding.inflate(getLayoutInflater()).
                Class clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                mBinding = (T) method.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Class<V> getViewModelClass() {
        Type type = this.getClass().getGenericSuperclass();
        // Works only when the concrete class directly extends this one with both type arguments.
        return (Class<V>) ((ParameterizedType) type).getActualTypeArguments()[1];
    }

    @Override
    protected T bindView() {
        if (mBinding != null) {
            return mBinding;
        }
        return null;
    }

}
