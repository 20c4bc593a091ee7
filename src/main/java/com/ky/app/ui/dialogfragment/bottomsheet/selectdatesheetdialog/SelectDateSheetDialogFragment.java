/*
 * Shows a calendar in a bottom sheet and hands the picked day back as a yyyy-MM-dd string.
 * initView seeds mResultDay from the calendar's current date, and the date-change listener
 * overwrites it on each pick. The confirm button passes the latest value to the registered
 * listener.
 */
package com.ky.app.ui.dialogfragment.bottomsheet.selectdatesheetdialog;

import android.os.Bundle;
import android.view.View;

import com.peldevo.base_common.base.BaseVmBottomSheetFragment;
import com.ky.app.databinding.FragmentSelectDateSheetDialogBinding;

import java.text.SimpleDateFormat;

public class SelectDateSheetDialogFragment extends BaseVmBottomSheetFragment<FragmentSelectDateSheetDialogBinding, SelectDateSheetDialogViewModel> {
    private OnItemClickListener listener;
    /**
     * Formats only the initial value; later picks go through String.format, so both paths must
     * keep the same pattern.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    //返回的结果
    public String mResultDay = null;

    /**
     * The bundle is stored as given; nothing in this class reads its arguments.
     */
    public static SelectDateSheetDialogFragment newInstance(Bundle args) {
        SelectDateSheetDialogFragment fragment = new SelectDateSheetDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // getDate returns epoch milliseconds, which sdf formats in the device's default time zone.
        long singleDate = mBinding.calendarView.getDate();//获得选择的时间
        mResultDay = sdf.format(singleDate);
    }

    @Override
    public void initEvent() {
        //确定
        mBinding.tvConfirm.setOnClickListener(view -> {
            // With no listener set, confirm does nothing, and the sheet is not dismissed here in
            // either case.
            if(listener != null) {
                listener.onDate(mResultDay);
            }
        });

        // The month is zero-based and the result is zero-padded, e.g. month 2 day 5 gives
        // -03-05.
        mBinding.calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            System.out.println("日历   year: " + year + "   month: " + month + "   dayOfMonth: " + dayOfMonth);
            //月份从0开始
            mResultDay = String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth);
        });
    }

    /**
     * Nothing to load; the calendar supplies all data.
     */
    @Override
    public void loadData() {

    }

    /**
     * Must be set before confirm is tapped; a later call replaces the earlier listener.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {

        void onDate(String date);

    }
}
