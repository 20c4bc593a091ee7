/*
 * Drives a business home screen that loads two dictionary lists of statistic types, shows them as
 * selectable tab rows, and asks the view model for top totals and a middle line chart for the
 * selected tab. loadData requests both dictionaries. The LiveData observers fill the adapters and
 * then query the entry at the stored index, and tab clicks query again for the new index. A
 * verification code can be typed or scanned: scanning shows a tip dialog, asks for camera
 * permission, then opens a scanner activity whose result fills the code field. A two-step date
 * picker (start, then end) requests the top totals for a chosen date range instead of a time type.
 */
package com.ky.app.ui.activity.module_business.fragment.bhome;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmFragment;
import com.peldevo.zxing.zxing.ui.ZXingFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.shape.view.ShapeTextView;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.bean.QryMidStatDataBean;
import com.ky.app.bean.QryTopStatDataBean;
import com.ky.app.databinding.FragmentBHomeBinding;
import com.ky.app.ui.activity.module_business.b_module_home.bverifyorder.BVerifyOrderActivity;
import com.ky.app.ui.activity.zxing.QRCodeScannerActivity;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.widget.dialog.TipDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The base class is typed with the generated binding and this screen's view model; they are
 * reached as mBinding and viewModel throughout.
 */
public class BHomeFragment extends BaseVmFragment<FragmentBHomeBinding, BHomeViewModel> {

    /**
     * Each picker is rebuilt every time it is shown, so these fields hold only the latest
     * instance; the end picker is created from the start picker's confirm callback.
     */
    private TimePickerView mStartTime, mEndTime;
    /**
     * Both are strings produced by mFormat; the begin date is written by the start picker and
     * parsed again by the end picker to set its lower bound.
     */
    private String mQryBeginDate, mQryEndDate;
    /**
     * Locale.ENGLISH keeps the digits ASCII whatever the device locale, so the strings parse back
     * and reach the request parameters in one fixed form.
     */
    private final SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    private BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder> mTopTitleAdapter, mMidTitleAdapter;
    /**
     * Selected index in each tab row. Both start at 0, so the first dictionary entry is queried as
     * soon as its list arrives; convert compares the row position against these to style the
     * selected item.
     */
    private int mTopTitleCurrPos = 0, mMidTitleCurrPos = 0;
    /**
     * 顶部信息/中间图表时间类型
     */
    private String mTopTimeType, mMidTimeType;
    /**
     * Chart series data. The lists are cleared and refilled on each middle-chart response and
     * passed by reference to the chart manager.
     */
    public List<Integer> orderNumYArray = new ArrayList<>();
    public List<String> orderNumXArray = new ArrayList<>();


    public static Fragment newInstance(Bundle args) {
        BHomeFragment fragment = new BHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        // Gives the placeholder view the status bar height so the content below it is not drawn
        // under the status bar.
        KYAppUtil.setStatusBarHeight2View(mBinding.stateViewHeight);
        // topInfoTitle and midChartTitle drop incoming data while their adapter is null, so the
        // adapters are created here.
        initRvTopTitle();
        initRvMidTitle();
    }

    @Override
    public void initEvent() {
        // Observers are bound to this fragment's lifecycle. The dictionary lists fill the tab
        // rows, and the stat beans update the text views and the chart.
        viewModel.mTopQryDictList.observe(this, this::topInfoTitle);
        viewModel.mMidQryDictList.observe(this, this::midChartTitle);
        viewModel.mQryTopStatData.observe(this, this::updateTopInfo);
        viewModel.mQryMidStatData.observe(this, this::updateMidInfo);

        mBinding.tvConfirm.setOnClickListener(v -> {
            // The input is trimmed, so whitespace alone counts as empty and only shows the toast.
            String code = mBinding.etVefCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                showShortToast(getString(R.string.shp_home_no_input_mob_tip));
                return;
            }

            BVerifyOrderActivity.start(requireActivity(), code);
        });

        mBinding.ivScan.setOnClickListener(v -> startScanner());

        // Only the start picker opens here; the end picker opens after the start date is
        // confirmed.
        mBinding.flSelTime.setOnClickListener(v -> {
            showSelTimeDialog();
        });
    }

    private void showSelTimeDialog() {
        showStartTimePickerView();
    }

    /**
     * 顶部信息标题集合
     *
     * @param data
     */
    private void topInfoTitle(QryDictListBean data) {
        // setNewData replaces all rows. The query then uses whatever index is already stored,
        // which is 0 on the first load.
        if (mTopTitleAdapter == null) return;
        mTopTitleAdapter.setNewData(data.datalist);
        qryTopStatData();
    }

    /**
     * 中间图表标题集合
     *
     * @param data
     */
    private void midChartTitle(QryDictListBean data) {
        // Same flow as topInfoTitle, but for the chart tabs and the chart query.
        if (mMidTitleAdapter == null) return;
        mMidTitleAdapter.setNewData(data.datalist);
        qryMidStatData();
    }

    @Override
    public void loadData() {
        // The view model sends a "stat_time_type" response to the top list and a response of any
        // other type to the middle list.
        viewModel.qryDictList(this, "stat_time_type");
        viewModel.qryDictList(this, "stat_char_type");
    }

    /**
     * 更新顶部信息
     */
    private void updateTopInfo(QryTopStatDataBean data) {
        mBinding.tvVefOrdNum.setText(data.vefOrdNum);
    }

    /**
     * 更新中间图表信息
     */
    private void updateMidInfo(QryMidStatDataBean data) {
        mBinding.tvTolVefOrdNum.setText(data.vefOrdNum);
        // The same bean carries the total count and the chart series.
        initMidLineChart(data);
    }

    /**
     * 初始化顶部标题
     */
    private void initRvTopTitle() {
        (mTopTitleAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.b_item_home_top_title, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryDictListBean.DatalistBean item) {
                // A row is highlighted when its position equals mTopTitleCurrPos; a click changes
                // the index and notifyDataSetChanged rebinds every row, so exactly one row shows
                // as selected.
                boolean isSelected = mTopTitleCurrPos == holder.getAbsoluteAdapterPosition();
                holder.setText(R.id.tv_name, item.dictLabel)
                        .setTextColor(R.id.tv_name, Color.parseColor(isSelected ? "#FFFF8901" : "#FFFFFFFF"));

                dealSelectedItemBg(holder.getView(R.id.tv_name), isSelected);
            }

            // The selected item gets a solid fill and every other item a fully transparent one,
            // which replaces the fill left by an earlier binding of the recycled view.
            private void dealSelectedItemBg(ShapeTextView shapeTextView, boolean isSelected) {

                shapeTextView.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor(isSelected ? "#FFFFFFFF" : "#00000000"))
                        .intoBackground();
            }
        }).bindToRecyclerView(mBinding.rvTopTitle);

        // A tab click switches the top totals back to time-type mode, so the date-range label set
        // by the end picker is cleared.
        mTopTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            mTopTitleCurrPos = position;
            mTopTitleAdapter.notifyDataSetChanged();
            qryTopStatData();

            mBinding.tvTime.setText("");
        });
    }

    /**
     * 初始化中间标题
     */
    private void initRvMidTitle() {
        (mMidTitleAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.b_item_home_mid_title, null) {
            @Override
            protected void convert(BaseViewHolder holder, QryDictListBean.DatalistBean item) {
                // Same selection scheme as the top row, with its own colours and index.
                boolean isSelected = mMidTitleCurrPos == holder.getAbsoluteAdapterPosition();
                holder.setText(R.id.tv_name, item.dictLabel)
                        .setTextColor(R.id.tv_name, Color.parseColor(isSelected ? "#FF1A1A1A" : "#FF666666"));

                dealSelectedItemBg(holder.getView(R.id.tv_name), isSelected);
            }

            private void dealSelectedItemBg(ShapeTextView shapeTextView, boolean isSelected) {

                shapeTextView.getShapeDrawableBuilder()
                        .setSolidColor(Color.parseColor(isSelected ? "#FFE7E7E7" : "#00000000"))
                        .intoBackground();
            }
        }).bindToRecyclerView(mBinding.rvMidTitle);

        // Middle tab clicks query only the chart; the date-range label is left alone because the
        // range pickers affect only the top totals.
        mMidTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            mMidTitleCurrPos = position;
            mMidTitleAdapter.notifyDataSetChanged();
            qryMidStatData();
        });
    }

    /**
     * 获取顶部信息
     */
    private void qryTopStatData() {
        if (mTopTitleAdapter == null) return;
        // When the list is empty there is no item at the index, and nothing is queried.
        QryDictListBean.DatalistBean item = mTopTitleAdapter.getItem(mTopTitleCurrPos);
        if (item == null) return;
        mTopTimeType = item.dictValue;
        // Both dates are null here, so the request is by time type only; the end picker makes the
        // opposite request, with dates and a null type.
        viewModel.qryTopStatData(this, null, null, mTopTimeType);
    }

    /**
     * 获取中间信息
     */
    private void qryMidStatData() {
        if (mMidTitleAdapter == null) return;
        QryDictListBean.DatalistBean item = mMidTitleAdapter.getItem(mMidTitleCurrPos);
        if (item == null) return;
        mMidTimeType = item.dictValue;
        // Only the time type is sent; the chart query takes no date range.
        viewModel.qryMidStatData(this, mMidTimeType);
    }

    /**
     * 扫描二维码/条码
     */
    public void startScanner() {
        // The empty string is the title. The permission request starts only from onConfirm.
        TipDialog dia = new TipDialog(requireActivity(), "", getString(R.string.ky_permission_scan_tip), getString(R.string.ky_common_cancel), getString(R.string.ky_common_confirm));
        dia.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                XXPermissions.with(BHomeFragment.this)
                        .permission("android.permission.CAMERA")
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                // When only some of the requested permissions are granted, the
                                // scanner does not open.
                                if (!allGranted) {
                                    return;
                                }
                                toScannerActivity();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                // The message is the scan tip followed by a numbered list of the
                                // denied permissions' system labels and descriptions; the positive
                                // button opens the settings page for exactly those permissions.
                                String tip = getString(R.string.permission_scan_tip) + "\n\n" + getAllPermissionDes(getActivity(), permissions);
                                new AlertDialog.Builder(getActivity())
                                        .setTitle(getString(R.string.ky_common_tip))
                                        .setMessage(tip)
                                        .setPositiveButton(getString(R.string.ky_common_go_setting), (dialog, which) -> XXPermissions.startPermissionActivity(getActivity(), permissions))
                                        .setNegativeButton(getString(R.string.ky_common_cancel), null)
                                        .show();
                            }
                        });
                // Dismissed right after the request starts; the result arrives later through the
                // callback above.
                dia.dismiss();

            }
        });
        dia.show();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed scan leaves the code field unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 1638 is the request code used in toScannerActivity. The scanned text, taken from the
        // "result" extra, is only placed in the field; the user still taps confirm to verify it.
        if (requestCode == 1638) {
            String content = data.getStringExtra("result");
            mBinding.etVefCode.setText(content);
        }
    }

    private void toScannerActivity() {
        Intent intent = new Intent(getActivity(), QRCodeScannerActivity.class);
        // The scanner is configured through the intent's data Uri: the zxinglibrary scheme with
        // the app package as host, path "scanner", and a query flag that turns on the flash light
        // button.
        intent.setData(Uri.parse("zxinglibrary://" + getActivity().getPackageName()).buildUpon()
                .appendPath("scanner")
                .appendQueryParameter(ZXingFragment.SHOW_FLASH_LIGHT, "true")
                .build());

        // This request code must match the one checked in onActivityResult.
        startActivityForResult(intent, 1638);
    }

    /**
     * 当权限被拒绝时 拿到权限说明
     *
     * @param context     上下文
     * @param permissions 权限
     * @return 权限说明
     */
    public static String getAllPermissionDes(Context context, List<String> permissions) {
        // Builds "1、" plus description for each permission, with entries joined by newlines. For
        // example, two permissions give "1、…\n2、…" with no trailing newline, and an empty list
        // gives "".
        StringBuilder sb = new StringBuilder();
        for (int i = 0, size = permissions.size(); i < size; i++) {
            sb.append(i + 1);
            sb.append("、");
            sb.append(getPermissionDes(context, permissions.get(i)));
            if (i < size - 1) {
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * 当权限被拒绝时 拿到单个权限说明
     *
     * @param context    上下文
     * @param permission 权限
     * @return 权限说明
     */
    public static CharSequence getPermissionDes(Context context, String permission) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // The result is the permission's label in 【】 brackets followed by its description.
            PermissionInfo permissionInfo = packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA);
            return "【" + permissionInfo.loadLabel(packageManager) + "】" + permissionInfo.loadDescription(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // An unknown permission name adds only its number and separator to the list built by
            // getAllPermissionDes.
            return "";
        }
    }

    private void initMidLineChart(@NonNull QryMidStatDataBean mQryMidStatDataBean) {
        // The lists are reused fields, so they are cleared first; otherwise each response would
        // add its points after the previous ones.
        orderNumYArray.clear();
        orderNumXArray.clear();
        for (String str : mQryMidStatDataBean.chartValue) {
            // Each value string is parsed to an int in order, so Y index i pairs with chartDate
            // index i.
            orderNumYArray.add(Integer.parseInt(str));
        }
        orderNumXArray.addAll(mQryMidStatDataBean.chartDate);


        // The chart holds one series; its name, colour and both value maps all use series index 0.
        List<String> nameList = new ArrayList<>();
        nameList.add(getString(R.string.shp_home_mid_verify_order_num));

        List<Integer> colourList = new ArrayList<>();
        colourList.add(Color.parseColor("#FFFF8901"));

        Map<Integer, List<Integer>> yValuesMap = new HashMap<>();
        yValuesMap.put(0, orderNumYArray);

        Map<Integer, List<String>> xValuesMap = new HashMap<>();
        xValuesMap.put(0, orderNumXArray);

        // A new manager is created on each response, bound to the same chart view.
        BLineChartManager mOrderNumLineChartManager = new BLineChartManager(mBinding.linCart);
        mOrderNumLineChartManager.initLineDataSet(nameList, colourList, yValuesMap, xValuesMap);
        mOrderNumLineChartManager.initLineDataSet(nameList, colourList, yValuesMap, xValuesMap);
    }

    /**
     * Splits on commas: "3,5" gives ["3", "5"], and a string with no comma, including "", gives a
     * one-element list holding it unchanged.
     */
    private List<String> dealLineChartData(String data) {
        List<String> mData = new ArrayList<>();
        if (!data.contains(",")) {
            mData.add(data);
            return mData;
        }
        mData.addAll(Arrays.asList(data.split(",")));
        return mData;
    }

    /**
     * 显示开始时间弹窗
     */
    private void showStartTimePickerView() {
        // The keyboard is hidden first because the code field may still have focus.
        KeyboardUtils.hideSoftInput(requireActivity());
        // Rebuilt each time so the default selection and the range's upper bound are the current
        // moment.
        initStartTimePickerView();
        mStartTime.show();
    }

    private void initStartTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        Calendar startDate = Calendar.getInstance();
        // Fixed lower bound for the start date; Calendar months are zero-based, so 0 is the first
        // month.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        mStartTime = new TimePickerBuilder(requireContext(), (date, v) -> {//选中事件回调
            // The begin date is stored before the end picker is built, because
            // initEndTimePickerView parses it as the end picker's lower bound.
            mQryBeginDate = mFormat.format(date);
            mStartTime.dismiss();

            showEndTimePickerView();
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setContentTextSize(18)
                .setTextColorCenter(Color.rgb(86, 85, 81))
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)// 是否循环滚动
                .setTitleText(getString(R.string.shp_home_dialog_sel_start_time_title))
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#FF8901"))
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF1D2129)
                .setTitleBgColor(0x00000000)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)// 默认选中当前时间
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();
    }

    /**
     * 显示结束时间弹窗
     */
    private void showEndTimePickerView() {
        KeyboardUtils.hideSoftInput(requireActivity());
        initEndTimePickerView();
        mEndTime.show();
    }

    private void initEndTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(new Date());
        Calendar startDate = Calendar.getInstance();
        try {
            // The end picker cannot go earlier than the chosen begin date; if parsing fails, the
            // fixed lower bound used by the start picker applies.
            startDate.setTime(mFormat.parse(mQryBeginDate));
        } catch (Exception e) {
            e.printStackTrace();
            startDate.set(1900, 0, 1);
        }
        Calendar endDate = Calendar.getInstance();

        mEndTime = new TimePickerBuilder(requireContext(), (date, v) -> {//选中事件回调
            // The label shows the range on two lines, and then the top totals are requested with
            // both dates and a null time type; the tab highlight is not changed.
            mQryEndDate = mFormat.format(date);

            mBinding.tvTime.setText(String.format("%s\r\n%s", mQryBeginDate, mQryEndDate));

            ((BHomeViewModel) viewModel).qryTopStatData(this, mQryBeginDate, mQryEndDate, null);
        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setContentTextSize(18)
                .setTextColorCenter(Color.rgb(86, 85, 81))
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)// 是否循环滚动
                .setTitleText(getString(R.string.shp_home_dialog_sel_end_time_title))
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#FF8901"))
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF1D2129)
                .setTitleBgColor(0x00000000)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)// 默认选中当前时间
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setLineSpacingMultiplier(3)
                .setItemVisibleCount(5)
                .build();

    }
}
