/*
 * Shows a list of vouchers in a bottom sheet, where each row has a button that hands its voucher
 * back to the caller. newInstance serialises the list to JSON in the arguments Bundle. initView
 * parses it back, builds the adapter and fills it. A tap on a row's "get" view reports that row's
 * bean through the listener set by setOnItemClickListener, and the close icon dismisses the sheet.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.couponsheetdialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.ky.app.R;
import com.ky.app.bean.QryShopInfoBean;
import com.ky.app.databinding.FragmentCouponSheetDialogBinding;
import com.ky.app.utils.JSONUtils;
import com.ky.app.utils.KYAppUtil;

import java.util.List;

public class CouponSheetDialogFragment extends BaseVmBottomSheetFragment<FragmentCouponSheetDialogBinding, CouponSheetDialogViewModel> {

    private BaseQuickAdapter<QryShopInfoBean.VouchListBean, BaseViewHolder> mAdapter;

    private List<QryShopInfoBean.VouchListBean> mVouchList;

    /**
     * 返回CouponSheetDialogFragment的实例
     *
     * @param list 优惠券列表
     */
    public static CouponSheetDialogFragment newInstance(List<QryShopInfoBean.VouchListBean> list) {
        CouponSheetDialogFragment cFragmentCouponSheetDialogFragment = new CouponSheetDialogFragment();
        // The list travels as a JSON string under the key "jsonStr", and initView reads it back
        // with that same key, so the two must stay in step.
        String jsonStr = GsonUtils.toJson(list);
        Bundle cBundle = new Bundle();
        cBundle.putString("jsonStr", jsonStr);
        cFragmentCouponSheetDialogFragment.setArguments(cBundle);
        return cFragmentCouponSheetDialogFragment;
    }

    @Override
    public void initView(View cView) {
        if (getArguments() != null) {
            String jsonStr = getArguments().getString("jsonStr");
            // Without arguments, mVouchList stays null and the adapter is later given null data.
            mVouchList = JSONUtils.parseArray(jsonStr,QryShopInfoBean.VouchListBean.class);
        }
        // initRv has to run before setNewData because it is what creates mAdapter and binds it to
        // mBinding.rv.
        initRv();
        if (mAdapter!=null) {
            mAdapter.setNewData(mVouchList);
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initEvent() {
        mBinding.ivClose.setOnClickListener(v -> dismiss());

    }


    private  void initRv(){
        (mAdapter = new BaseQuickAdapter<QryShopInfoBean.VouchListBean, BaseViewHolder>(R.layout.item_coupon_dialog_list,null) {
            @Override
            protected void convert(BaseViewHolder holder, QryShopInfoBean.VouchListBean bean) {
                // When vouchUseType is "2", the price is shown with 折 appended, so a vouchPrice of
                // 8 shows "8折". Any other type, null included because of the constant-first
                // equals, is formatted by KYAppUtil.formatAmount with "$".
                holder.setText(R.id.tv_vouchAmt,"2".equals(bean.vouchUseType) ? new SpannableString(bean.vouchPrice + "折"):KYAppUtil.formatAmount(bean.vouchPrice,"$",false,.8f))
                        .setText(R.id.tv_vouchName,bean.vouchName)
                        .setText(R.id.tv_vouchDesc,bean.vouchDesc)
                        .setText(R.id.tv_effEndTime,"有效期至"+bean.effEndTime);
                // The listener is read at tap time, so it can be set after the sheet is shown.
                // With none set, the tap does nothing and the sheet stays open.
                holder.getView(R.id.tv_get).setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onDataCallback(bean);
                    }
                });
            }
        }).bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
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
        void onDataCallback(QryShopInfoBean.VouchListBean bean);
    }

    /**
     * Kept only as a field, not in the arguments Bundle, so the caller supplies it through
     * setOnItemClickListener.
     */
    private OnItemClickListener listener;


}
