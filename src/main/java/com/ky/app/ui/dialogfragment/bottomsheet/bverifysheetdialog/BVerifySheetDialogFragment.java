/*
 * Shows a bottom sheet naming a service and, on confirm, asks BVerifySheetDialogViewModel to
 * verify the order by id. newInstance stores the arguments, and initView reads them back. Once the
 * request succeeds, the view model's LiveData observer dismisses the sheet and calls the optional
 * listener.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.bverifysheetdialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.ky.app.databinding.FragmentBVerifySheetDialogBinding;

public class BVerifySheetDialogFragment extends BaseVmBottomSheetFragment<FragmentBVerifySheetDialogBinding, BVerifySheetDialogViewModel> {
    private String mOrdId;
    private String mServName;

    public static BVerifySheetDialogFragment newInstance(String ordId, String servName) {
        BVerifySheetDialogFragment fragment = new BVerifySheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ordId", ordId);
        bundle.putString("servName", servName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Without arguments both fields stay null, so confirm sends nothing.
        if (getArguments() != null) {
            mOrdId = getArguments().getString("ordId");
            mServName = getArguments().getString("servName");
        }
        mBinding.tvServName.setText(mServName);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initEvent() {
        // The posted value is ignored; any success, even one with a null body, dismisses the sheet
        // and notifies the listener.
        viewModel.mUpdVerfOrder.observe(this, obj -> {
            dismiss();
            if (listener != null) {
                listener.onDataCallback();
            }
        });
        mBinding.ivClose.setOnClickListener(view -> dismiss());
        mBinding.tvCancel.setOnClickListener(view -> dismiss());
        mBinding.tvConfirm.setOnClickListener(view -> verifyOrder());
    }

    private void verifyOrder() {
        // An empty order id leaves the sheet open with no request sent.
        if (TextUtils.isEmpty(mOrdId)) return;
        viewModel.updVerfOrder(this, mOrdId);
    }

    /**
     * Optional; with no listener set, success only dismisses the sheet.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onDataCallback();
    }
}
