/*
 * Lets the user pick a bookable time slot for a service from three lists: days, slot types fetched
 * as a dictionary list, and slots fetched per service, type and date. initView reads the arguments
 * and builds three adapters. loadData picks the date and requests the types, updateTopUI chains
 * into the slot request, and updateUI fills the slot list. mCurrDay, mCurrTop and mCurrPosTime
 * hold the selection; day and type clicks reset the indices that depend on them and refetch.
 * Confirm hands the chosen slot and date to the listener.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.selecttimesheetdialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.ky.app.R;
import com.ky.app.bean.QryAddOrderBean;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.bean.QryServTimeListBean;
import com.ky.app.databinding.FragmentSelectTimeSheetDialogBinding;
import com.ky.app.utils.JSONUtils;

import java.util.List;

public class SelectTimeSheetDialogFragment extends BaseVmBottomSheetFragment<FragmentSelectTimeSheetDialogBinding, SelectTimeSheetDialogViewModel> {

    private String mServId;//服务项目ID
    private String mBookDate;//预约日期

    /**
     * Index into mBookDayList; it picks the date sent in the slot query.
     */
    private int mCurrDay = 0;
    /**
     * Index into the type adapter; reset to the first type whenever the day changes.
     */
    private int mCurrTop = 0;
    /**
     * Index into the slot adapter, where -1 means no slot is chosen and confirm is blocked.
     */
    private int mCurrPosTime = -1;

    private List<QryAddOrderBean.BookDayListBean> mBookDayList;

    private BaseQuickAdapter<QryAddOrderBean.BookDayListBean, BaseViewHolder> mDayAdapter;
    private BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder> mTopAdapter;
    private BaseQuickAdapter<QryServTimeListBean.TimeListBean, BaseViewHolder> mAdapter;

    private OnItemClickListener listener;

    /**
     * Fixed-date variant: no day list is passed, so the day row stays empty and loadData keeps
     * this bookDate.
     */
    public static SelectTimeSheetDialogFragment newInstance(String servId, String bookDate) {
        SelectTimeSheetDialogFragment fragment = new SelectTimeSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("servId", servId);
        args.putString("bookDate", bookDate);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The list is serialized to JSON so it fits in the Bundle, and initView parses it back. No
     * bookDate is stored; loadData takes it from the list.
     */
    public static SelectTimeSheetDialogFragment newInstance(String servId, List<QryAddOrderBean.BookDayListBean> bookDayList) {
        String string = GsonUtils.toJson(bookDayList);
        SelectTimeSheetDialogFragment fragment = new SelectTimeSheetDialogFragment();
        Bundle args = new Bundle();
        args.putString("servId", servId);
        args.putString("bookDayList", string);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initView(View view) {

        // BottomSheetBehavior.from throws if the parent has no such behavior; the error is printed
        // and the sheet keeps its default state.
        try {
            if (view != null) {
                BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getArguments() != null) {
            mServId = getArguments().getString("servId");
            mBookDate = getArguments().getString("bookDate");

            String string = getArguments().getString("bookDayList");
            // A missing or empty string leaves mBookDayList null, so the bookDate argument stays
            // in effect.
            if (!TextUtils.isEmpty(string)) {
                mBookDayList = JSONUtils.parseArray(string, QryAddOrderBean.BookDayListBean.class);
            }
        }

        // The adapters must exist before setNewData below and before any observer result reaches
        // updateTopUI or updateUI.
        initDayRv();
        initTopRv();
        initRv();

        if (mDayAdapter != null) {
            mDayAdapter.setNewData(mBookDayList);
        }

    }

    @Override
    public void initEvent() {
        // Each type-list result triggers a slot request through updateTopUI, so the slots always
        // follow a fresh type list.
        viewModel.mQryDictList.observe(this, this::updateTopUI);
        viewModel.mQryServTimeList.observe(this, this::updateUI);

        mBinding.ivBack.setOnClickListener(view -> dismiss());

        mBinding.tvConfirm.setOnClickListener(view -> confirm());
    }

    @Override
    public void loadData() {
        // With three days and mCurrDay 1, mBookDate becomes the second day's scheduleDate. Each
        // call refetches the types and then, through the observer, the slots.
        if (mBookDayList != null && mBookDayList.size() > 0) {
            mBookDate = mBookDayList.get(mCurrDay).scheduleDate;
        }
        viewModel.qryDictList(this, "book_time_type");
    }

    /**
     * Needs a type at index mCurrTop; its dictValue is sent as bookTimeType.
     */
    private void qryServTimeList() {
        QryDictListBean.DatalistBean datalistBean = mTopAdapter.getItem(mCurrTop);
        viewModel.qryServTimeList(this, mServId, datalistBean.dictValue, mBookDate);
    }

    private void confirm() {
        // Only taps on bookable slots set mCurrPosTime, so confirm works only after such a tap.
        if (mCurrPosTime == -1) {
            return;
        }

        if (mAdapter == null) {
            return;
        }

        // The sheet stays open here; closing it is left to the caller.
        if (listener != null) {
            QryServTimeListBean.TimeListBean item = mAdapter.getItem(mCurrPosTime);
            listener.onDataCallback(item, mBookDate);
        }
    }

    /**
     * mCurrTop keeps its value, so the slot query uses the same index in the new type list.
     */
    private void updateTopUI(QryDictListBean bean) {
        if (mTopAdapter != null) {
            mTopAdapter.setNewData(bean.datalist);
        }
        qryServTimeList();
    }

    /**
     * The slots come from the timeTypeList field of the response.
     */
    private void updateUI(QryServTimeListBean bean) {
        if (mAdapter != null) {
            mAdapter.setNewData(bean.timeTypeList);
        }
    }

    //日期
    private void initDayRv() {
        (mDayAdapter = new BaseQuickAdapter<QryAddOrderBean.BookDayListBean, BaseViewHolder>(R.layout.item_select_time_day_dialog, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryAddOrderBean.BookDayListBean bean) {
                // The row compares its position with mCurrDay, so notifyDataSetChanged after an
                // index change moves the highlight.
                boolean isCurr = mCurrDay == holder.getAbsoluteAdapterPosition();
                String color = isCurr ? "#FFFF8901" : "#FF1A1A1A";

                // When isToday is "1", a fixed today label replaces showWeek.
                holder.setText(R.id.tv_showWeek, "1".equals(bean.isToday) ? "今天" : bean.showWeek)
                        .setText(R.id.tv_showDate, bean.showDate)
                        .setTextColor(R.id.tv_showWeek, Color.parseColor(color))
                        .setTextColor(R.id.tv_showDate, Color.parseColor(color));
            }
        }).bindToRecyclerView(mBinding.rvDay);

        // A new day invalidates the chosen type and slot, so both are reset before loadData
        // recomputes mBookDate and refetches.
        mDayAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrDay = position;
            mDayAdapter.notifyDataSetChanged();

            //清除数据
            mCurrTop = 0;
            mCurrPosTime = -1;
            loadData();
        });
    }

    //时段类型
    private void initTopRv() {
        (mTopAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.item_select_time_top_dialog, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryDictListBean.DatalistBean bean) {
                // Only the selected type shows its underline view.
                boolean isCurr = mCurrTop == holder.getAbsoluteAdapterPosition();

                holder.setText(R.id.tv_name, bean.dictLabel);

                View view = holder.getView(R.id.view_line);
                view.setVisibility(isCurr ? View.VISIBLE : View.GONE);
            }
        }).bindToRecyclerView(mBinding.rvTop);

        // The slot index is cleared so it cannot point into the slot list of another type.
        mTopAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrTop = position;
            mTopAdapter.notifyDataSetChanged();

            if (mAdapter != null) {
                mCurrPosTime = -1;
                qryServTimeList();
            }
        });
    }

    //时间
    private void initRv() {
        (mAdapter = new BaseQuickAdapter<QryServTimeListBean.TimeListBean, BaseViewHolder>(R.layout.item_select_time_dialog, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryServTimeListBean.TimeListBean bean) {
                boolean isCurr = mCurrPosTime == holder.getAbsoluteAdapterPosition();
                // Non-bookable slots get the grey text colour, which wins over the selected colour
                // in the ternary below.
                boolean isEnabled = "1".equals(bean.canBookFlag); //是否可预约:1-是
                //边框
                ShapeLinearLayout shape_bg = (ShapeLinearLayout) holder.getView(R.id.ll_bg);
                //选中
                selectedItem(shape_bg, isCurr);
                // The count line is a string resource followed directly by canBookNum.
                holder.setText(R.id.tv_name, bean.dayTime)
                        .setTextColor(R.id.tv_name, Color.parseColor(!isEnabled ? "#FF999999" : isCurr ? "#FFFF8901" : "#FF1A1A1A"))
                        .setText(R.id.tv_canBookNum, getString(R.string.dialog_book_time_book_txt) + bean.canBookNum);
            }
        }).bindToRecyclerView(mBinding.rv);

        // Taps on slots whose canBookFlag is not "1" are ignored, so mCurrPosTime stays -1 or
        // points at a bookable slot.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryServTimeListBean.TimeListBean item = mAdapter.getItem(position);
            if ("1".equals(item.canBookFlag)) {
                mCurrPosTime = position;
                mAdapter.notifyDataSetChanged();
            }
        });

    }

    //选中
    private void selectedItem(ShapeLinearLayout shape_bg, boolean isCurr) {
        // Both branches set fill, stroke width and stroke colour, because recycled rows would
        // otherwise keep the previous item's styling.
        if (isCurr) {
            shape_bg.getShapeDrawableBuilder()
                    //背景
                    .setSolidColor(Color.parseColor("#1AFF8901"))
                    //描边
                    .setStrokeWidth(SizeUtils.dp2px(1))
                    .setStrokeColor(Color.parseColor("#FFFF8901"))
                    .intoBackground();
        } else {
            shape_bg.getShapeDrawableBuilder()
                    //背景
                    .setSolidColor(Color.parseColor("#FFF7F8FA"))
                    //描边
                    .setStrokeWidth(SizeUtils.dp2px(0))
                    .setStrokeColor(Color.parseColor("#00000000"))
                    .intoBackground();
        }
    }

    /**
     * The last listener set is the only one called.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onDataCallback(QryServTimeListBean.TimeListBean bean, String bookDate);

    }
}
