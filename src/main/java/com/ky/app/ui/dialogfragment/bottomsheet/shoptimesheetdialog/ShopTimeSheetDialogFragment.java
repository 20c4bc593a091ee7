/*
 * Lets the user pick business days and an opening and closing time, then reports them to the
 * caller. loadData requests two dictionaries, weekdays and times, and the view model publishes
 * each to its own LiveData. initEvent shows the weekdays as a toggleable grid and keeps the time
 * dictionary for the two wheel pickers. confirm turns the selected days and both chosen times into
 * dictValue strings and hands them to the listener. The time dictionary arrives asynchronously, so
 * a picker opened before it loads is created with null.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.shoptimesheetdialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.FragmentShopTimeSheetDialogBinding;
import com.ky.app.ui.dialogfragment.bottomsheet.wheelviewsheetdialog.WheelViewSheetDialogFragment;

/**
 * @Description: 编辑营业时间 底部弹出
 */
public class ShopTimeSheetDialogFragment extends BaseVmBottomSheetFragment<FragmentShopTimeSheetDialogBinding, ShopTimeSheetDialogViewModel> {

    private BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder> mAdapter;
    private OnItemClickListener listener;
    private QryDictListBean.DatalistBean mEndBean;
    private QryDictListBean.DatalistBean mBeginBean;
    private QryDictListBean mTimeDictListBean;
    private String mWeekIds;
    private String mBeginTime;
    private String mEndTime;

    //实例化对象
    public static ShopTimeSheetDialogFragment newInstance(Bundle bundle) {
        ShopTimeSheetDialogFragment fragment = new ShopTimeSheetDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 页面布局
     */
    @Override
    public void initView(View view) {

        // The adapter is built here so it already exists when the weekday list arrives; the
        // observer still checks for null.
        initRv();
    }

    /**
     * 事件处理
     */
    @Override
    public void initEvent() {
        //周dict
        viewModel.mWeekQryDictList.observe(this, bean -> {
            if (mAdapter != null) {
                // Each new weekday list replaces the grid and starts with whatever isSelected
                // values the server items carry.
                mAdapter.setNewData(bean.datalist);
            }
        });

        //时间dict
        viewModel.mTimeQryDictList.observe(this, bean -> {
            // Only cached; the begin and end pickers and confirm read it later.
            this.mTimeDictListBean = bean;
        });
    }

    /**
     * 加载数据
     */
    @Override
    public void loadData() {
        // Both requests share one view model method, and the type string decides which LiveData
        // receives the result.
        viewModel.qryDictList(this, "week_indx");
        viewModel.qryDictList(this, "time_indx");

        mBinding.ivDel.setOnClickListener(v -> {
            dismiss();
        });
        //选择开始时间
        mBinding.rlBeginTime.setOnClickListener(v -> {
            showBeginTimeDialog();
        });
        //选择结束时间
        mBinding.rlEndTime.setOnClickListener(v -> {
            showEndDialog();
        });
        mBinding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            confirm();
        });
    }

    private void initRv() {

        mAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.b_item_shop_time_dialog, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryDictListBean.DatalistBean item) {
                helper.setText(R.id.tv_name, item.dictLabel);
                helper.getView(R.id.tv_name).setSelected(item.isSelected);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryDictListBean.DatalistBean datalistBean = mAdapter.getItem(position);
            // Selection lives on the data item itself, and notifyDataSetChanged rebinds every row
            // so convert redraws the selected state.
            datalistBean.isSelected = !datalistBean.isSelected;
            mAdapter.notifyDataSetChanged();
        });
    }

    private void confirm() {
        if(mAdapter==null){
            return;
        }
        // Until the time dictionary has loaded, Confirm does nothing and shows no message.
        if(mTimeDictListBean==null){
            return;
        }
        // Without a listener Confirm neither validates nor dismisses.
        if(listener!=null){
            StringBuilder stringBuilder = new StringBuilder();
            for (QryDictListBean.DatalistBean datalistBean : mAdapter.getData()) {
                if(datalistBean.isSelected){
                    // A comma goes in only once something is already written, so selected values
                    // "1", "3" and "5" give "1,3,5".
                    if(!TextUtils.isEmpty(stringBuilder.toString())){
                        stringBuilder.append(",");
                    }
                    stringBuilder.append(datalistBean.dictValue);
                }
            }
            mWeekIds=stringBuilder.toString();
            // Checks run in order: days, then start time, then end time; the first missing one
            // shows its toast and stops.
            if(TextUtils.isEmpty(mWeekIds)){
                showShortToast(getString(R.string.dialog_business_time_sel_date_tip));
                return;
            }
            if(mBeginBean==null){
                showShortToast(getString(R.string.dialog_business_time_start_time_tip));
                return;
            }
            if(mEndBean==null){
                showShortToast(getString(R.string.dialog_business_time_end_time_tip));
                return;
            }
            // The listener gets dictValue codes, while the labels are only shown in the two text
            // views.
            mBeginTime=mBeginBean.dictValue;
            mEndTime=mEndBean.dictValue;
            listener.onDataCallback(mWeekIds,mBeginTime,mEndTime);
            dismiss();
        }
    }

    private void showBeginTimeDialog(){
        WheelViewSheetDialogFragment dialog = WheelViewSheetDialogFragment.newInstance(mTimeDictListBean);
        dialog.setOnItemClickListener(new WheelViewSheetDialogFragment.OnItemClickListener() {
            @Override
            public void onDataCallback(QryDictListBean.DatalistBean item) {
                // Each pick overwrites the earlier start choice and updates its label straight
                // away.
                mBeginBean=item;
                mBinding.tvBeginTime.setText(item.dictLabel);
            }
        });
        dialog.show(getChildFragmentManager(),"WheelViewSheetDialogFragment");
    }
    private void showEndDialog(){
        WheelViewSheetDialogFragment dialog = WheelViewSheetDialogFragment.newInstance(mTimeDictListBean);
        dialog.setOnItemClickListener(new WheelViewSheetDialogFragment.OnItemClickListener() {
            @Override
            public void onDataCallback(QryDictListBean.DatalistBean item) {
                // Each pick overwrites the earlier end choice and updates its label straight away.
                mEndBean=item;
                mBinding.tvEndTime.setText(item.dictLabel);
            }
        });
        dialog.show(getChildFragmentManager(),"BaseVmBottomSheetFragment");
    }
    public interface OnItemClickListener {
        /**
         * ids is the comma-joined weekday dictValues; start and end are time dictValues.
         */
        void onDataCallback(String ids,String start,String end);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
