/*
 * Shows a bottom sheet with a wheel of dictionary labels and returns the chosen entry. newInstance
 * stores a QryDictListBean as JSON. initView restores it, stops the sheet from being dragged or
 * hidden, and fills the wheel. Values posted to the view model's mQryDictList also refill the
 * wheel. Confirm maps the wheel's current index into mInfo.datalist, passes that entry to the
 * listener and closes the sheet.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.wheelviewsheetdialog;

import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.blankj.utilcode.util.GsonUtils;
import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.FragmentWheelViewSheetDialogBinding;

import java.util.ArrayList;
import java.util.List;

public class WheelViewSheetDialogFragment extends BaseVmBottomSheetFragment<FragmentWheelViewSheetDialogBinding, WheelViewSheetDialogViewModel> {
    private OnItemClickListener listener;
    private QryDictListBean mInfo;
    private String mType;

    public static WheelViewSheetDialogFragment newInstance(QryDictListBean info) {
        WheelViewSheetDialogFragment fragment = new WheelViewSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("info", GsonUtils.toJson(info));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            mType = getArguments().getString("type");
            // Turns the JSON stored by newInstance back into the bean.
            mInfo = GsonUtils.fromJson(getArguments().getString("info"), QryDictListBean.class);
        }
        if (view != null) {
            try {
                // If the parent view has no BottomSheetBehavior, from throws; the catch below
                // swallows it and the sheet can still be dragged and hidden.
                BottomSheetBehavior mDialogBehavior = BottomSheetBehavior.from((View) view.getParent());
                //禁止拖动和隐藏
                mDialogBehavior.setDraggable(false);
                mDialogBehavior.setHideable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Because the wheel is not cyclic, scrolling stops at the first and last label instead of
        // wrapping around.
        mBinding.wheelView.setCyclic(false);
        mBinding.wheelView.setIsOptions(true);
        // With no info argument the wheel stays empty until mQryDictList delivers data.
        if (mInfo != null) {
            updateUI(mInfo);
        }

    }


    @Override
    public void initEvent() {
        // Using this fragment as the lifecycle owner means updates reach the wheel only while the
        // fragment is active.
        viewModel.mQryDictList.observe(this, qryDictListBean -> updateUI(qryDictListBean));

        mBinding.tvCancel.setOnClickListener(v -> this.dismiss());

        mBinding.tvConfirm.setOnClickListener(v -> {
            // The wheel index equals the datalist index because updateUI adds the labels in list
            // order.
            int position = mBinding.wheelView.getCurrentItem();
            if (listener != null) {
                listener.onDataCallback(mInfo.datalist.get(position));
                // Without a listener the tap does nothing and the sheet stays open.
                this.dismiss();
            }
        });
    }

    @Override
    public void loadData() {

    }

    private void updateUI(QryDictListBean result) {
        List<QryDictListBean.DatalistBean> data = result.datalist;
        List<String> strList = new ArrayList<>();
        for (QryDictListBean.DatalistBean item : data) {
            strList.add(item.dictLabel);
        }
        mBinding.wheelView.setAdapter(new ArrayWheelAdapter(strList));
        // Each refill resets the wheel to the first entry, so confirming without scrolling returns
        // datalist item 0.
        mBinding.wheelView.setCurrentItem(0);
    }

    public interface OnItemClickListener {
        void onDataCallback(QryDictListBean.DatalistBean info);

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
