/*
 * Lets the user praise an employee by picking one or more comment tags. newInstance stores the
 * employee id and the tag list, serialized to JSON, in the arguments, and initView parses the list
 * back and shows it as toggleable chips. confirm joins the selected tag ids and sends them through
 * the view model's addLikeEmp. When that succeeds, the mAddLikeEmp observer notifies the listener
 * and closes the sheet; on failure the sheet stays open.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.stafflikesheetdialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.bean.QryServInfoBean;
import com.ky.app.databinding.FragmentStaffLikeSheetDialogBinding;
import com.ky.app.utils.JSONUtils;

import java.util.List;

/**
 * @Description: 员工点赞 底部弹出
 */
public class StaffLikeSheetDialogFragment extends BaseVmBottomSheetFragment<FragmentStaffLikeSheetDialogBinding, StaffLikeSheetDialogViewModel> {

    private BaseQuickAdapter<QryServInfoBean.EmpListBean.CommentListBean, BaseViewHolder> mAdapter;
    private OnItemClickListener listener;
    private String mEmpId;
    List<QryServInfoBean.EmpListBean.CommentListBean> mCommentList;

    //实例化对象
    public static StaffLikeSheetDialogFragment newInstance(String empId, List<QryServInfoBean.EmpListBean.CommentListBean> commentList) {
        // The list goes into the Bundle as a JSON string, and initView rebuilds new objects from
        // it, so toggling chips never changes the caller's list.
        String json = GsonUtils.toJson(commentList);
        StaffLikeSheetDialogFragment fragment = new StaffLikeSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("empId", empId);
        bundle.putString("commentList", json);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 页面布局
     */
    @Override
    public void initView(View view) {

        if (getArguments() != null) {
            mEmpId = getArguments().getString("empId");
            String json = getArguments().getString("commentList");
            // With a missing or empty JSON string mCommentList stays null, and that null is what
            // the adapter receives.
            if (!TextUtils.isEmpty(json)) {
                mCommentList = JSONUtils.parseArray(json, QryServInfoBean.EmpListBean.CommentListBean.class);
            }
        }
        initRv();
        if (mAdapter != null) {
            mAdapter.setNewData(mCommentList);
        }
    }

    /**
     * 事件处理
     */
    @Override
    public void initEvent() {
        // Only a successful addLikeEmp posts here, so the listener is told and the sheet closes
        // only after the server accepts the praise.
        viewModel.mAddLikeEmp.observe(this, o -> {
            if (listener != null) {
                listener.onUpdData();
            }
            dismiss();
        });
        viewModel.mQryDictList.observe(this, bean -> updateDataUI(bean));

        mBinding.tvConfirm.setOnClickListener(v -> {
            confirm();
        });
        mBinding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
    }

    private void updateDataUI(QryDictListBean bean) {
    }


    /**
     * 加载数据
     */
    @Override
    public void loadData() {
    }

    /**
     * The selected empComItemId values are joined with commas, so ids 4 and 9 become "4,9". With
     * nothing selected no request is sent and nothing is shown.
     */
    private void confirm() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            QryServInfoBean.EmpListBean.CommentListBean item = mAdapter.getItem(i);
            if (item.isSelected) {
                if (!TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(",");
                }
                stringBuilder.append(item.empComItemId);
            }
        }
        if (TextUtils.isEmpty(stringBuilder.toString())) {
            return;
        }
        viewModel.addLikeEmp(this, mEmpId, stringBuilder.toString());
    }

    private void initRv() {

        mAdapter = new BaseQuickAdapter<QryServInfoBean.EmpListBean.CommentListBean, BaseViewHolder>(R.layout.item_staff_like_list_dialog, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryServInfoBean.EmpListBean.CommentListBean item) {
                ShapeTextView shapeTextView = helper.getView(R.id.tv_name);
                // Styling is applied on every bind because recycled views keep the background from
                // their previous item.
                selectedItem(shapeTextView, item.isSelected);
                helper.setText(R.id.tv_name, item.empComItemName);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryServInfoBean.EmpListBean.CommentListBean item = mAdapter.getItem(position);
            // Flips the flag on the parsed item and rebinds every row so selectedItem redraws each
            // chip.
            item.isSelected = !item.isSelected;
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * The selected state sets one text colour, a tinted fill and a 1dp stroke; the unselected
     * state sets a different text colour, a plain fill and a zero-width stroke.
     */
    private void selectedItem(ShapeTextView shapeTextView, boolean selected) {
        if (selected) {
            shapeTextView.setTextColor(Color.parseColor("#FFFF8901"));
            shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#1AFF8901")).setStrokeWidth(SizeUtils.dp2px(1)).setStrokeColor(Color.parseColor("#FFFF8901"))
                    .intoBackground();
        } else {
            shapeTextView.setTextColor(Color.parseColor("#FF1D2129"));
            shapeTextView.getShapeDrawableBuilder().setSolidColor(Color.parseColor("#FFF7F8FA")).setStrokeWidth(SizeUtils.dp2px(0)).setStrokeColor(Color.parseColor("#00000000"))
                    .intoBackground();
        }
    }

    public interface OnItemClickListener {
        /**
         * Called once, after the server has accepted the selected tags and just before the sheet
         * dismisses.
         */
        void onUpdData();
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
