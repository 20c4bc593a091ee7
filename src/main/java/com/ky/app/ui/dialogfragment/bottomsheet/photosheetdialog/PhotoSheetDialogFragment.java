/*
 * Bottom sheet with four text actions (camera, gallery, save and cancel), each forwarded to the
 * caller's OnItemClickListener. The sheet does nothing else on these taps and does not dismiss
 * itself. newInstance only attaches the given Bundle as arguments, and nothing here reads it.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.photosheetdialog;

import android.os.Bundle;
import android.view.View;

import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.ky.app.databinding.FragmentPhotoSheetDialogBinding;

public class PhotoSheetDialogFragment extends BaseVmBottomSheetFragment<FragmentPhotoSheetDialogBinding, PhotoSheetDialogViewModel> {




    /**
     * 返回PhotoSheetDialogFragment的实例
     *
     * @param cBundle 传入的参数
     */
    public static PhotoSheetDialogFragment newInstance(Bundle cBundle) {
        PhotoSheetDialogFragment cFragmentCouponSheetDialogFragment = new PhotoSheetDialogFragment();
        cFragmentCouponSheetDialogFragment.setArguments(cBundle);
        return cFragmentCouponSheetDialogFragment;
    }

    @Override
    public void initView(View cView) {
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initEvent() {
        // Every action checks the listener at tap time. With no listener set, the tap is ignored
        // and the sheet stays open, since no handler here calls dismiss.
        mBinding.tvCamera.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCamera();
            }
        });
        mBinding.tvGallery.setOnClickListener(v -> {
            if (listener != null) {
                listener.onGallery();
            }
        });
        mBinding.tvSave.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSave();
            }
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
            }
        });

    }


    /**
     * 设置item点击事件监听
     *
     * @param listener 调用者传递的监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 供调用者使用的item点击事件监听器
     */
    public interface OnItemClickListener {
        void onCamera();
        void onGallery();
        void onSave();
        void onCancel();
    }

    private OnItemClickListener listener;


}
