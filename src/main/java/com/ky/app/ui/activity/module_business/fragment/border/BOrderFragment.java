/*
 * Shows a merchant's paged order list with pull-to-refresh, load-more, a keyword search and a date
 * range. The date range comes either from a preset-period picker or from a start-date picker that
 * opens an end-date picker; each path updates mStartDate and mEndDate, relabels the range through
 * refreshTime and reloads from page 1. Every request goes through BOrderViewModel.qryShpOrdList,
 * and results return on mQryShpOrdList to loadMoreDate, which uses the shared page counter to
 * replace or append rows and to advance. initView creates the adapter and sets both dates to
 * today, which the request and result paths depend on.
 */
package com.ky.app.ui.activity.module_business.fragment.border;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.bean.QryShpOrdListBean;
import com.ky.app.databinding.FragmentBOrderBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.module_business.b_module_order.borderdetail.BOrderDetailActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 订单
 */
public class BOrderFragment extends BaseVmFragment<FragmentBOrderBinding, BOrderViewModel>
            implements SwipeRefreshLayout.OnRefreshListener {

    private BaseQuickAdapter<QryShpOrdListBean.DatalistBean, BaseViewHolder> mAdapter;

    /**
     * Both date pickers are rebuilt on every show, so these always hold the most recently built
     * dialog.
     */
    private TimePickerView mStartTime;
    private TimePickerView mEndTime;
    private OptionsPickerView<String> mOrderListTimeOptions;
    /**
     * Index of the last chosen preset period, used to preselect that row when the period picker is
     * rebuilt.
     */
    private int mOrderListTimeSelect = 0;

    /**
     * Range bounds as yyyy-MM-dd strings, sent unchanged as the query's startDate and endDate.
     */
    private String mStartDate;
    private String mEndDate;

    /**
     * Labels shown by the period picker; the picker's selected index is also the switch case that
     * sets the range.
     */
    private List<String> mTimeList = new ArrayList<>();

    public static Fragment newInstance(Bundle args){
        BOrderFragment instance = new BOrderFragment();
        instance.setArguments(args);
        return instance;
    }

    /**
     * Next page to request, shared by onRefresh, the load-more listener and loadMoreDate;
     * loadMoreDate reads it to decide between replacing and appending before it advances it.
     */
    private int page = 1;
    private final int pageSize = 10;
    /**
     * Updated on every keystroke but only read when a request is made, so typing alone never
     * reloads the list.
     */
    private String mKeyWord;

    /**
     * The English locale keeps the digits ASCII whatever the device language, so the strings sent
     * to the server keep one fixed form.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

    @Override public void initView(View view) {
        KYAppUtil.setStatusBarHeight2View(mBinding.stateViewHeight);
        initRefreshLayout();
        initRv();

        // Default range is today to today, so the first load asks only for today's orders.
        mStartDate = mEndDate = mFormat.format(new Date());
        refreshTime();
    }

    private void initRefreshLayout(){
        mBinding.refreshLayout.setOnRefreshListener(this);
    }

    @Override public void initEvent() {
        // A failed request stops the spinner and lets load-more ask for the same page again.
        viewModel.refreshLiveData.observe(this, failed -> {
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.loadMoreFail();
        });
        viewModel.mQryShpOrdList.observe(this, this::loadMoreDate);

        mBinding.llDate.setOnClickListener(v -> showStartTimePickerView());
        mBinding.tvTime.setOnClickListener(v -> showOrderListTimeDialog());

        mBinding.ivSearch.setOnClickListener(v -> mBinding.llSearchMain.setVisibility(View.VISIBLE));
        mBinding.ivBack.setOnClickListener(v -> mBinding.llSearchMain.setVisibility(View.GONE));

        // Search reloads from page 1 with whatever keyword the text watcher last stored.
        mBinding.tvSearch.setOnClickListener(v -> {
            loadData();
        });
        // 观察关键词
        mBinding.etKeyword.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    mKeyWord = s.toString();
                }
                @Override public void afterTextChanged(Editable s) {}
            });
    }

    /**
     * 近7日 近30日 近半年 近一年.
     */
    private void showOrderListTimeDialog(){
        // When no picker exists yet, initOrderListTimeDialog builds one with the last choice
        // preselected and shows it; otherwise the existing picker is shown again.
        if (mOrderListTimeOptions != null && !mOrderListTimeOptions.isShowing()){
            mOrderListTimeOptions.show();
        }else {
            initOrderListTimeDialog();
        }
    }

    private void initOrderListTimeDialog() {
        // Cleared first so that rebuilding the picker does not append the four labels a second
        // time.
        mTimeList.clear();
        mTimeList.add("近7日");
        mTimeList.add("近30日");
        mTimeList.add("近半年");
        mTimeList.add("近一年");
        //条件选择器
        mOrderListTimeOptions = new OptionsPickerBuilder(requireContext(), (options1, option2, options3, v) -> {
            mOrderListTimeSelect = options1;
            mBinding.tvTime.setText(mTimeList.get(options1));
            Calendar calendar = Calendar.getInstance();
            // The end date is always today; the calendar is then moved back by the chosen period
            // to give the start date.
            mEndDate = mFormat.format(calendar.getTime());
            switch (options1){
                case 0:calendar.add(Calendar.DAY_OF_MONTH,-7);break;
                // Choosing index 1 moves back one calendar month rather than 30 days, so the start
                // is the same day of the previous month.
                case 1:calendar.add(Calendar.MONTH,-1);break;
                case 2:calendar.add(Calendar.MONTH,-6);break;
                case 3:calendar.add(Calendar.YEAR,-1);break;
            }
            mStartDate = mFormat.format(calendar.getTime());

            refreshTime();
            // A new range must restart paging, so this reloads from page 1 rather than appending.
            onRefresh();
        }).setTitleText("时间段")
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#2F80ED"))
                .setTextColorOut(0xff999999)
                .setTextColorCenter(0xff1d2129)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setSelectOptions(mOrderListTimeSelect) // 上次选择的值
                .setLineSpacingMultiplier(2)
                .build();
        mOrderListTimeOptions.setPicker(mTimeList);
        mOrderListTimeOptions.show();
    }

    @Override public void loadData() {
        onRefresh();
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<QryShpOrdListBean.DatalistBean, BaseViewHolder>(R.layout.b_item_order_list, null){
            @Override protected void convert(BaseViewHolder helper, QryShpOrdListBean.DatalistBean item) {
                ImageLoadUtil.loadImageCircleCrop(requireActivity(), item.avatar, (ImageView) helper.getView(R.id.iv_avatar));
                ImageLoadUtil.loadImageCorner(requireActivity(), item.servImg, 4, (ImageView) helper.getView(R.id.tv_servImg));

                String nickNameTemp = item.nickName;
                // Names longer than four characters are cut to their first four plus "...", so a
                // six-character name shows four characters and the ellipsis.
                if (!TextUtils.isEmpty(item.nickName) && item.nickName.length() > 4){
                    nickNameTemp = item.nickName.substring(0, 4) + "...";
                }

                helper.setText(R.id.tv_nickName, nickNameTemp)
                    .setText(R.id.tv_createTime, "下单时间: " + item.createTime)
                    .setText(R.id.tv_ordStatusName, item.ordStatusName)
                    .setText(R.id.tv_servName, item.servName)
                    .setText(R.id.tv_payAmt, "$" + item.payAmt)
                    .setText(R.id.tv_verifyTime, "核销时间：" + item.verifyTime)
                    .setVisible(R.id.tv_verifyTime, !TextUtils.isEmpty(item.verifyTime))
                    .setText(R.id.tv_servNum, "x" + item.servNum)
                    .setText(R.id.tv_ordId, "订单号:" + item.ordId);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);

        // Requests the value of page that loadMoreDate already advanced after the previous
        // response, so each scroll fetches the following page.
        mAdapter.setOnLoadMoreListener(() ->
            viewModel.qryShpOrdList(this, mKeyWord, mStartDate, mEndDate, String.valueOf(page), String.valueOf(pageSize))
        , mBinding.rv);

        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(getContext()));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            QryShpOrdListBean.DatalistBean datalistBean = mAdapter.getItem(position);
            // Opens the detail screen for the tapped row's order id.
            BOrderDetailActivity.start(requireActivity(), datalistBean.ordId);
        });
    }

    @Override public void onRefresh() {
        // Load-more is switched off while page 1 is loading so a scroll cannot request another
        // page at the same time; loadMoreDate or the failure observer switches it back on.
        mAdapter.setEnableLoadMore(false);
        page = 1;
        viewModel.qryShpOrdList(this, mKeyWord, mStartDate, mEndDate, String.valueOf(page), String.valueOf(pageSize));
    }

    private void loadMoreDate(QryShpOrdListBean qryShpOrdListBean){
        // A null response clears the list, which shows the empty view, and stops further
        // load-more.
        if (qryShpOrdListBean == null){
            mAdapter.setNewData(null);
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
            return;
        }

        // page still holds the number just requested here, so 1 means a refresh result that
        // replaces the list.
        if (page == 1){
            mBinding.refreshLayout.setRefreshing(false);
            mAdapter.setEnableLoadMore(true);
            mAdapter.setNewData(qryShpOrdListBean.datalist);
        }else {
            mAdapter.addData(qryShpOrdListBean.datalist);
        }

        mAdapter.loadMoreComplete();
        // 加载更多状态
        if (page >= getTotalPageInt(qryShpOrdListBean.totalPage)){
            mAdapter.loadMoreEnd();
            mBinding.refreshLayout.setRefreshing(false);
        }else {
            page += 1;
        }
        String tatal = getString(R.string.shp_order_total_per);
        String per = getString(R.string.shp_order_total_end);
        // Shows the server's total row count between the two localized text parts.
        mBinding.tvTotal.setText(String.format("%s: %s%s", tatal, qryShpOrdListBean.totalRow, per));
    }

    /**
     * Parses the server's page count, returning 0 when the text is null or not a number.
     */
    private int getTotalPageInt(String page){
        int result = 0;
        try {
            result = Integer.parseInt(page);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 开始时间弹框
     */
    private void showStartTimePickerView() {
        KeyboardUtils.hideSoftInput(requireActivity());
        // The start picker is built anew each time, so its default selection is always today.
        initStartTimePickerView();
        mStartTime.show();
    }

    private void initStartTimePickerView(){
        final Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTime(new Date());
        // 开始时间：1900 1 1
        Calendar startDate = Calendar.getInstance();
        // The lower bound of the range; the upper bound is the current moment.
        startDate.set(1900, 0, 1);
        // 结束时间：现在
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        mStartTime = new TimePickerBuilder(requireContext(), (date, v) -> {
            // Confirming a start date stores it and opens the end picker at once, so a range is
            // chosen as two steps.
            mStartDate = mFormat.format(date);
            mStartTime.dismiss();
            showEndTimePickerView();
        })
            .setType(new boolean[]{true, true, true, false, false, false})//分别代表是否显示 年/月/日/时/分/秒
            .setContentTextSize(18)//滚轮文字大小
            .setTextColorCenter(Color.rgb(86,85,81))
            .setTitleText("")
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleText(getString(R.string.shp_home_dialog_sel_start_time_title))
            .setCancelText(getString(R.string.ky_common_cancel))
            .setCancelColor(Color.parseColor("#92929D"))
            .setSubmitText(getString(R.string.ky_common_confirm))
            .setSubmitColor(Color.parseColor("#FF8901"))
            .setTextColorOut(0xff999999)
            .setTextColorCenter(0xff1d2129)
            .setTitleBgColor(Color.TRANSPARENT)
            .setBgColor(Color.parseColor("#FFFFFF"))
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setDate(selectCalendar)//默认选中当前时间
            .setLabel("", "", "", "", "", "")//不显示单位标签
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setLineSpacingMultiplier(3)
            .setItemVisibleCount(5)//设置显示行数
            .build();
    }

    private void showEndTimePickerView() {
        KeyboardUtils.hideSoftInput(requireActivity());
        initEndTimePickerView();
        mEndTime.show();
    }

    private void initEndTimePickerView(){
        final Calendar selectCalendar = Calendar.getInstance();
        selectCalendar.setTime(new Date());
        // 开始时间：已选的开始日期，解析失败时为 1900 1 1
        Calendar startDate = Calendar.getInstance();
        try {
            // The chosen start date becomes the end picker's lower bound, so the end date cannot
            // be before it.
            startDate.setTime(mFormat.parse(mStartDate));
        } catch (Exception e) {
            e.printStackTrace();
            startDate.set(1900, 0, 1);
        }
        // 结束时间：现在
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        mEndTime = new TimePickerBuilder(requireContext(), (date, v) -> {
            mEndDate = mFormat.format(date);
            refreshTime();

            // Reloads from page 1 with the new range.
            loadData();
        })
            .setType(new boolean[]{true, true, true, false, false, false})//分别代表是否显示 年/月/日/时/分/秒
            .setContentTextSize(18)//滚轮文字大小
            .setTextColorCenter(Color.rgb(86,85,81))
            .setTitleText("")
            .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
            .isCyclic(false)//是否循环滚动
            .setTitleText(getString(R.string.shp_home_dialog_sel_end_time_title))
            .setCancelText(getString(R.string.ky_common_cancel))
            .setCancelColor(Color.parseColor("#92929D"))
            .setSubmitText(getString(R.string.ky_common_confirm))
            .setSubmitColor(Color.parseColor("#FF8901"))
            .setTextColorOut(0xff999999)
            .setTextColorCenter(0xff1d2129)
            .setTitleBgColor(Color.TRANSPARENT)
            .setBgColor(Color.parseColor("#FFFFFF"))
            .setRangDate(startDate, endDate)//起始终止年月日设定
            .setDate(selectCalendar)//默认选中当前时间
            .setLabel("", "", "", "", "", "")//不显示单位标签
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setLineSpacingMultiplier(3)
            .setItemVisibleCount(5)//设置显示行数
            .build();
    }

    private void refreshTime(){
        String to = getString(R.string.shp_order_to);
        // Builds the label as start, the localized separator, then end, with two spaces on each
        // side of the separator.
        mBinding.tvDate.setText(String.format("%s  " + to + "  %s", mStartDate, mEndDate));
    }
}
