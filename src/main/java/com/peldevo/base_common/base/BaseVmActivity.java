/*
 * Activity base that gets its view model from ViewModelProvider, using the second generic type
 * argument, and turns the view model's showDialog signals into a reference count that drives the
 * loading dialog.
 */
package com.peldevo.base_common.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 基类Activity
 */
public abstract class BaseVmActivity<T extends ViewBinding, V extends BaseViewModel> extends BaseActivity<T> {
    public V viewModel;
    private int mDialogNum = 0;

    @Override
    protected void init() {
        //注意这个必须在super.init()之前设置
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(getViewModelClass());
        super.init();
        //监听dialog事件
        viewModel.showDialog.observe(this, isShow -> {
            if (isShow) {
                // Nested requests are counted: two trues then one false leave 1, so the dialog
                // stays up; a false at 0 keeps the count at 0.
                mDialogNum++;
            } else if (mDialogNum > 0) {
                mDialogNum--;
            }
            showLoading(mDialogNum > 0);
        });

    }

    public Class<V> getViewModelClass() {
        Type type = this.getClass().getGenericSuperclass();
        // Reads only the direct superclass, so the concrete class must extend this one with both
        // type arguments; otherwise null is returned.
        if (type instanceof ParameterizedType) {
            return (Class<V>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return null;
    }
}
