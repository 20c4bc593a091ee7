/*
 * A tip dialog with a title, a message and two buttons. Its constructors fill optional fields
 * before it is shown. initView uses fixed fallback labels for null or empty texts, hides the title
 * when none is given, and hides the cancel button and its divider when isNoCancel is set. Clicks
 * go to an optional OnItemClickListener; cancel also dismisses the dialog, but confirm does not.
 */
package com.ky.app.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.ky.app.databinding.DialogTipBinding;

public class TipDialog extends BaseDialog<DialogTipBinding> {

    private String mTitle;
    private String mMsg;
    private String mCancelTxt;
    private String mConfirmTxt;
    /**
     * When true, tvCancel and vLine are hidden, leaving only the confirm button.
     */
    private boolean isNoCancel = false;
    private OnItemClickListener listener;

    public TipDialog(Context context) {
        super(context);
    }

    public TipDialog(Context context, String title, String msg) {
        super(context);
        mTitle = title;
        mMsg = msg;
    }

    public TipDialog(Context context, String title, String msg, String cancelTxt, String confirmTxt) {
        super(context);
        mTitle = title;
        mMsg = msg;
        mCancelTxt = cancelTxt;
        mConfirmTxt = confirmTxt;
    }

    public TipDialog(Context context, String title, String msg, String cancelTxt, String confirmTxt, OnItemClickListener listener) {
        super(context);
        mTitle = title;
        mMsg = msg;
        mCancelTxt = cancelTxt;
        mConfirmTxt = confirmTxt;
        this.listener = listener;
    }

    public TipDialog(Context context, String title, String msg, boolean isNoCancel) {
        super(context);
        mTitle = title;
        mMsg = msg;
        this.isNoCancel = isNoCancel;
    }

    @Override
    protected void initView() {
        // An empty title still gets the fallback text, but the check below then hides the title
        // view.
        mBinding.tvTitle.setText(isEmpty(mTitle, "提示"));
        mBinding.tvMsg.setText(isEmpty(mMsg, ""));
        mBinding.tvCancel.setText(isEmpty(mCancelTxt, "取消"));
        mBinding.tvConfirm.setText(isEmpty(mConfirmTxt, "确定"));
        if (TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
        if (isNoCancel) {
            mBinding.tvCancel.setVisibility(View.GONE);
        } else {
            mBinding.tvCancel.setVisibility(View.VISIBLE);
        }
        mBinding.vLine.setVisibility(isNoCancel ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initEvent() {
        mBinding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
            // Dismisses whether or not a listener is set.
            dismiss();
        });
        // Confirm leaves the dialog open, so a listener that wants it closed must dismiss it.
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
        });
    }

    /**
     * Returns str2 when str is null or empty. For example, isEmpty(null, "x") gives "x" and
     * isEmpty("a", "x") gives "a".
     */
    private String isEmpty(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return str2;
        } else {
            return str;
        }
    }

    /**
     * Clicks read the field when they happen, so a listener set while the dialog is showing still
     * takes effect.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onCancel does nothing by default; only onConfirm must be implemented.
     */
    public abstract static class OnItemClickListener {
        public void onCancel() {
        }

        public abstract void onConfirm();
    }

}
