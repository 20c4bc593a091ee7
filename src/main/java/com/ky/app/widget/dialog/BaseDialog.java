/*
 * Base for dialogs whose content is a ViewBinding. onCreate inflates the binding named by the
 * subclass's type argument and shows it full screen over a transparent window. It then calls
 * initView and initEvent in that order. Subclasses can override isCancelable to stop taps on the
 * root from dismissing the dialog, and onDestroy dismisses it only when it is showing.
 */
package com.ky.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.ky.app.R;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDialog<T extends ViewBinding> extends Dialog {

    /**
     * Set by autoBindView during onCreate and still null before that, so subclasses read it from
     * initView, initEvent or later.
     */
    protected T mBinding;

    public BaseDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        // By default, touching outside the window dismisses the dialog.
        setCanceledOnTouchOutside(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        autoBindView();

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setContentView(mBinding.getRoot(), layoutParams);

        Window window = getWindow();
        // Clears the theme's window background so only the binding's own layout is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams params = window.getAttributes();
        // The window is as wide as the screen in pixels, and its height fills the parent.
        params.width = getContext().getResources().getDisplayMetrics().widthPixels;

        params.height = WindowManager.LayoutParams.MATCH_PARENT;

        window.setAttributes(params);

        // Both hooks run after the binding is attached, so they can read views from mBinding.
        initView();
        initEvent();

        // Any click that reaches the full-size root, and not a child with its own listener,
        // dismisses the dialog.
        if (isCancelable()) {
            mBinding.getRoot().setOnClickListener(v -> dismiss());
        }
    }

    /**
     * Inflates the binding class given as the subclass's type argument via its static inflate(LayoutInflater).
     */
    private void autoBindView() {
        try {
            Type type = getClass().getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Type[] types = parameterizedType.getActualTypeArguments();
                // Only the first type argument, the T of BaseDialog<T>, is read, and it is found
                // only when the runtime class directly extends a parameterized BaseDialog.
                Class<?> cls = (Class<?>) types[0];
                Method method = cls.getMethod("inflate", LayoutInflater.class);
                // inflate is static, so the receiver is null, and the dialog's LayoutInflater is
                // passed in.
                mBinding = (T) method.invoke(null, getLayoutInflater());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected abstract void initView();

    protected abstract void initEvent();

    protected boolean isCancelable() {
        return true;
    }


    public void onDestroy() {
        if (isShowing()) {
            dismiss();
        }
    }

}
