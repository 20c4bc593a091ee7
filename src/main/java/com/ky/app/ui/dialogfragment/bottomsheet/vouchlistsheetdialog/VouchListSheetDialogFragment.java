/*
 * Shows a bottom sheet listing usable vouchers and reports the one the user picks. newInstance
 * stores the list as JSON in the fragment arguments. initView expands the sheet, parses the list
 * back, builds the adapter and fills it. Tapping a row stores its position in mCurrPos and redraws
 * so that only that row's checkbox is selected. The confirm button hands the item at that position
 * to the registered listener.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.vouchlistsheetdialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ky.app.R;
import com.ky.app.bean.QryCanUseVouchListBean;
import com.ky.app.databinding.FragmentVouchListSheetDialogBinding;
import com.ky.app.utils.JSONUtils;
import com.ky.app.utils.KYAppUtil;

import java.util.List;

public class VouchListSheetDialogFragment extends BaseVmBottomSheetFragment<FragmentVouchListSheetDialogBinding, VouchListSheetDialogViewModel> {
    private OnItemClickListener listener;
    private BaseQuickAdapter<QryCanUseVouchListBean.VouchListBean, BaseViewHolder> mAdapter;
    /**
     * A value of -1 means no row has been tapped yet, and confirm ignores the button until one is.
     */
    private int mCurrPos = -1;//选中的下标
    private List<QryCanUseVouchListBean.VouchListBean> mVouchList;//可用代金券列表

    public static VouchListSheetDialogFragment newInstance(List<QryCanUseVouchListBean.VouchListBean> vouchList) {
        VouchListSheetDialogFragment fragment = new VouchListSheetDialogFragment();
        Bundle bundle = new Bundle();
        // The list travels as a JSON string under "jsonStr", the same key initView reads back.
        bundle.putString("jsonStr", GsonUtils.toJson(vouchList));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (view != null) {
            try {
                // The behaviour hangs on the parent of the content view; if that parent carries no
                // BottomSheetBehavior, from throws, the catch below swallows it, and the sheet
                // keeps its default state.
                BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
                mDialogBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (getArguments() != null) {
            // Without arguments mVouchList stays null, and that null is what the adapter receives
            // below.
            mVouchList = JSONUtils.parseArray(getArguments().getString("jsonStr"), QryCanUseVouchListBean.VouchListBean.class);
        }
        //初始化rv
        initRv();
        if (mAdapter != null) {
            mAdapter.setNewData(mVouchList);
        }
    }

    @Override
    public void initEvent() {
        mBinding.ivClose.setOnClickListener(v -> this.dismiss());

        mBinding.tvConfirm.setOnClickListener(v -> confirm());
    }

    private void confirm() {
        if (mCurrPos == -1) {
            return;
        }
        if (listener != null) {
            // mCurrPos indexes the adapter's current data, which is the mVouchList passed in
            // initView.
            listener.onDataCallback(mAdapter.getItem(mCurrPos));
        }
    }

    @Override
    public void loadData() {

    }

    public interface OnItemClickListener {
        void onDataCallback(QryCanUseVouchListBean.VouchListBean vouch);
    }

    private void initRv() {
        // The adapter is built with no data; rows arrive later through setNewData in initView.
        mAdapter = new BaseQuickAdapter<QryCanUseVouchListBean.VouchListBean, BaseViewHolder>(R.layout.item_vouch_dialog_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryCanUseVouchListBean.VouchListBean item) {
                // When vouchUseType is "2", the price is shown with the suffix 折, so a price of 9
                // reads "9折". Any other type goes through formatAmount with the "$" symbol.
                helper.setText(R.id.tv_vouchAmt, "2".equals(item.vouchUseType) ? new SpannableString(item.vouchPrice + "折") : KYAppUtil.formatAmount(item.vouchPrice, "$", false, 0.8f))//2-折扣券
                        .setText(R.id.tv_vouchName, item.vouchName)
                        .setText(R.id.tv_vouchDesc, item.vouchDesc)
                        .setText(R.id.tv_effEndTime, getString(R.string.dialog_use_coupon_verify_to) + item.effEndTime);
                // The checkbox state is recomputed on every bind by comparing this row's position
                // with mCurrPos, so with -1 no row is checked.
                boolean isSelected = (mCurrPos == helper.getAbsoluteAdapterPosition());
                helper.getView(R.id.iv_checkbox).setSelected(isSelected);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrPos = position;
            // A full refresh rebinds every row, so the old choice loses its check as the new one
            // gains it.
            mAdapter.notifyDataSetChanged();
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
