/*
 * Shows an update prompt built from a QryAppVerBean. The update description goes into tvMsg
 * through KYAppUtil.setWebView, and the cancel button is hidden when isNeedUpdate is "0". The
 * no-tip toggle saves its new state, joined to the version's md5, in MMKV. Confirm and open-market
 * clicks go to an OnItemClickListener if one is set. Otherwise confirm opens downloadUrl with an
 * ACTION_VIEW intent, and open-market calls ThirdMapUtil.openMarket with this package name.
 */
package com.ky.app.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.peldevo.base_common.utils.MMKVUtils;
import com.ky.app.App;
import com.ky.app.bean.QryAppVerBean;
import com.ky.app.databinding.DialogVersionUpdateBinding;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.ThirdMapUtil;

public class VersionUpdateDialog extends BaseDialog<DialogVersionUpdateBinding> {

    private final QryAppVerBean mInfo;
    protected boolean mCancelable = true;
    private OnItemClickListener listener;

    public VersionUpdateDialog(Context context, QryAppVerBean info) {
        super(context);
        mInfo = info;
    }

    @Override
    protected void initView() {
        // INVISIBLE rather than GONE keeps the cancel button's space in the layout.
        boolean forceUpdate = "0".equals(mInfo.isNeedUpdate);
        mBinding.tvCancel.setVisibility(forceUpdate ? View.INVISIBLE : View.VISIBLE);
        KYAppUtil.setWebView(mBinding.tvMsg, mInfo.updateDesc);
    }

    @Override
    protected void initEvent() {
        mBinding.tvNoTip.setOnClickListener(v -> {
            boolean selected = mBinding.tvNoTip.isSelected();
            mBinding.tvNoTip.setSelected(!selected);
            // Saves the new state as text joined to the md5 under "appUpdateNoTip". For example, a
            // tap on an unselected toggle stores "true" followed by the md5.
            MMKVUtils.encode("appUpdateNoTip", (!selected) + mInfo.md5);
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            // Ignores clicks while the button is not VISIBLE, as in the forced-update case.
            if (mBinding.tvCancel.getVisibility() != View.VISIBLE) return;
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            } else {
                // Without a listener, an empty download URL makes confirm do nothing.
                if (TextUtils.isEmpty(mInfo.downloadUrl)) return;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(mInfo.downloadUrl));
                // The intent is started from the application instance rather than an Activity,
                // which requires FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                App.getInstance().startActivity(intent);
            }
        });
        mBinding.tvOpenMark.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOpenMark();
            } else {
                ThirdMapUtil.openMarket(getContext().getPackageName());
            }
        });
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    public void setCancelable(boolean flag) {
        // Also records the flag in mCancelable, which starts as true.
        super.setCancelable(flag);
        this.mCancelable = flag;
    }

    private String isEmpty(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            return str2;
        } else {
            return str;
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onCancel is optional, while onConfirm and onOpenMark must be implemented. Setting a listener
     * replaces the default download and market actions.
     */
    public abstract static class OnItemClickListener {
        public void onCancel() {
        }

        public abstract void onConfirm();

        public abstract void onOpenMark();
    }

}
