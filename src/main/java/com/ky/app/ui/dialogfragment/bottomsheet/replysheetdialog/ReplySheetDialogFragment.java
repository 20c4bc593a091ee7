/*
 * Bottom sheet where the user types a reply to a review. newInstance packs the flag, nickname,
 * review id, reply id and location into arguments, and initView unpacks them and sets the input
 * hint. confirm sends the trimmed text through one of two view-model calls, chosen by mIsBShp.
 * When an observed LiveData fires, the caller's listener is told and the sheet closes.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.replysheetdialog;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.ky.app.R;
import com.ky.app.databinding.FragmentReplySheetDialogBinding;

public class ReplySheetDialogFragment extends BaseVmBottomSheetFragment<FragmentReplySheetDialogBinding, ReplySheetDialogViewModel> {


    /**
     * Picks which view-model call confirm uses; it stays false when there are no arguments.
     */
    private boolean mIsBShp;
    private String mNickName;
    private String mReviewId;
    private String mReplyId;
    private String mLocationName;


    /**
     * 返回ReplySheetDialogFragment的实例
     */
    public static ReplySheetDialogFragment newInstance(boolean cBShp,String cNickName,String cReviewId,String cReplyId,String locationName) {
        ReplySheetDialogFragment cFragment = new ReplySheetDialogFragment();
        Bundle cBundle = new Bundle();
        cBundle.putBoolean("isBShp",cBShp);
        cBundle.putString("nickName",cNickName);
        cBundle.putString("reviewId",cReviewId);
        cBundle.putString("replyId",cReplyId);
        cBundle.putString("locationName",locationName);
        cFragment.setArguments(cBundle);
        return cFragment;
    }

    @Override
    public void initView(View cView) {
        if (getArguments()!=null) {
            mIsBShp = getArguments().getBoolean("isBShp", false);
            mNickName = getArguments().getString("nickName");
            mReviewId = getArguments().getString("reviewId");
            mReplyId = getArguments().getString("replyId");
            mLocationName = getArguments().getString("locationName");
        }
        // The hint is only replaced when a nickname is present; otherwise the layout's own hint
        // remains.
        if (!TextUtils.isEmpty(mNickName)) {
            mBinding.et.setHint(getString(R.string.dialog_reply_tip_hint) + mNickName);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initEvent() {

        // These observers are bound to this fragment's lifecycle. Each emission runs the listener
        // before dismiss, so the caller can refresh before the sheet goes away.
        viewModel.mAddRepReview.observe(this, cVoid -> {
            if (listener != null) {
                listener.onDataCallback();
            }
            dismiss();
        });
        viewModel.mAddBShpRepReview.observe(this, cVoid -> {
            if (listener != null) {
                listener.onDataCallback();
            }
            dismiss();
        });

        mBinding.ivDel.setOnClickListener(v -> dismiss());
        mBinding.et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The button follows the raw, untrimmed text, so typing "   " enables it. confirm
                // then trims that to empty and shows a toast instead of sending.
                boolean cIsEmpty = TextUtils.isEmpty(s);
                mBinding.tvConfirm.setEnabled(!cIsEmpty);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mBinding.tvConfirm.setOnClickListener(v -> confirm());

    }


    private void confirm(){
        String cContent = mBinding.et.getText().toString().trim();
        if (TextUtils.isEmpty(cContent)) {
            showShortToast(getString(R.string.dialog_reply_input_conent_tip));
            return;
        }
        // The ids and location can be null when arguments were missing, and they are passed on
        // unchanged.
        if (mIsBShp) {
            viewModel.addBShpRepReview(this, mReviewId,mReplyId,cContent,mLocationName);
        }else {
            viewModel.addRepReview(this, mReviewId,mReplyId,cContent,mLocationName);
        }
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
        void onDataCallback();
    }

    private OnItemClickListener listener;


}
