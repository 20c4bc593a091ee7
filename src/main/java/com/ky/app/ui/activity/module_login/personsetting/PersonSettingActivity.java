/*
 * Collects a nickname, a birthday and a sex choice after login and submits them, then continues to
 * the main screen or returns a result. On start it asks the view model for the "pub_sex"
 * dictionary, and the observed list fills a single-choice adapter whose selection lives in
 * mCurrPos. The birthday row opens a date picker that writes a yyyy-MM-dd string into the birthday
 * text view. confirm reads the name, that text and the selected entry's dictValue before calling
 * setUserInfo. A successful save, the skip button and the back handler all go through goMain,
 * whose behaviour depends on the isOnlyLogin extra read in prepareData.
 */
package com.ky.app.ui.activity.module_login.personsetting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.ActivityPersonSettingBinding;
import com.ky.app.ui.activity.main.MainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 用户基本信息设置页面
 */
public class PersonSettingActivity extends BaseVmActivity<ActivityPersonSettingBinding, PersonSettingViewModel> {


    /**
     * Adapter for the sex options; it is created in initView, so it exists before the dictionary
     * response arrives.
     */
    private BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder> mAdapter;

    /**
     * Index of the chosen sex option in the adapter data; it starts at 0, so the first loaded
     * option shows as checked until the user taps another.
     */
    private int mCurrPos = 0;

    /**
     * Birthday picker, built on the first tap of the birthday row.
     */
    private TimePickerView mBirthdayTime;
    /**
     * When true, finishing with RESULT_OK takes the place of opening the main screen.
     */
    boolean isOnlyLogin;
    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, PersonSettingActivity.class);
        activity.startActivity(intent);
    }
    /**
     * Builds the intent for a caller that waits for a result; start() puts no extra, so
     * prepareData reads false in that case.
     */
    public static Intent getIntent(FragmentActivity activity,boolean isOnlyLogin){
        Intent intent = new Intent(activity, PersonSettingActivity.class);
        intent.putExtra("isOnlyLogin",isOnlyLogin);
        return intent;
    }

    @Override
    public void prepareData(Intent intent) {
        isOnlyLogin = intent.getBooleanExtra("isOnlyLogin", false);
    }

    @Override
    public void initView() {
        initRv();
    }

    @Override
    public void initEvent() {
        // Each dictionary response replaces the whole option list; mCurrPos is not reset.
        viewModel.mQryDictList.observe(this, this::updateSexUI);
        // The emitted value is ignored; only the arrival of a save response triggers navigation.
        viewModel.mSetUserInfo.observe(this,o -> {
            goMain();
        });
        mBinding.rlBirthday.setOnClickListener(v -> {
            showTimePickerView();
        });
        mBinding.tvConfirm.setOnClickListener(v -> {
            confirm();
        });
        mBinding.tvSkip.setOnClickListener(v -> {
            goMain();
        });
    }

    @Override
    protected void clickBack() {
        // Back goes through goMain, so leaving here continues the login flow instead of returning
        // to the previous screen.
        goMain();
    }

    @Override
    public void initData() {
        // 查询性别字典数据
        viewModel.qryDictList(this,"pub_sex");
    }

    private void updateSexUI(QryDictListBean bean) {
        mAdapter.setNewData(bean.datalist);
    }

    @Override
    protected boolean needBack() {
        return false;
    }

    /**
     * Name and birthday must be non-empty. Nothing is sent until the sex options have loaded;
     * after that an option is always preselected.
     */
    private void confirm() {
        // Guards the list lookup below: with no options loaded yet, size is 0, so even mCurrPos 0
        // returns here without a message.
        if (mAdapter == null || mCurrPos >= mAdapter.getData().size()) {
            return;
        }
        String name = mBinding.etUserName.getText().toString().trim();
        String birthday = mBinding.tvBirthday.getText().toString().trim();
        // The option's dictValue, not its visible label, is what gets sent as sex.
        String sex = mAdapter.getData().get(mCurrPos).dictValue;

        if (TextUtils.isEmpty(name)) {
            showShortToast("请输入您的用户名");
            return;
        }

        if (TextUtils.isEmpty(birthday)) {
            showShortToast("请选择出生日期");
            return;
        }

        // 请求接口
        viewModel.setUserInfo(this,birthday,name,sex);
    }

    private void goMain() {
        // In result mode the caller receives RESULT_OK whether the user saved or skipped.
        if(isOnlyLogin){// 仅登录
            setResult(Activity.RESULT_OK);
            finish();
        }else {
            // Otherwise the main screen is opened without calling finish on this one.
            MainActivity.start(this);
        }

    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<QryDictListBean.DatalistBean, BaseViewHolder>(R.layout.item_person_setting_sex, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryDictListBean.DatalistBean item) {
                // A row is drawn as selected when its adapter position equals mCurrPos; the
                // adapter starts with null data, so rows appear only after setNewData.
                boolean isSelect = mCurrPos == helper.getAbsoluteAdapterPosition();
                helper.setText(R.id.tv_name, item.dictLabel);
                if (isSelect) {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ky_person_setting_checkbox_sel);
                } else {
                    helper.setImageResource(R.id.iv_icon, R.mipmap.ky_person_setting_checkbox);
                }
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rvSex);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Rebinds every row so the old selection's icon reverts and the new one shows as
            // checked.
            mCurrPos = position;
            mAdapter.notifyDataSetChanged();
        });
    }

    private void showTimePickerView() {
        // Hides the soft keyboard first, since the name field may still have focus.
        KeyboardUtils.hideSoftInput(this);
        // Reuses an existing picker that is not on screen; otherwise a new one is built and then
        // shown.
        if (mBirthdayTime != null && (!mBirthdayTime.isShowing())) {
            mBirthdayTime.show();
        }else {
            initTimePickerView();
            mBirthdayTime.show();
        }
    }

    private void initTimePickerView() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable birthday is 1 January 1900; Calendar months are zero-based, so 0
        // means January.
        startDate.set(1900, 0, 1);
        // The latest selectable date is the current moment, so future birthdays cannot be picked,
        // and the picker opens on today.
        Calendar endDate = Calendar.getInstance();
        // The setType flags below enable only the year, month and day wheels; setTitleText and
        // setTextColorCenter are each called twice, and the later value is the one passed last.
        mBirthdayTime = new TimePickerBuilder(this, (date, v) -> {
            // Locale.ENGLISH keeps the digits ASCII; for example a pick of 5 March 1990 is shown
            // as 1990-03-05, the exact string confirm later sends.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
            mBinding.tvBirthday.setText(sdf.format(date));
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setContentTextSize(18)
                .setTextColorCenter(Color.rgb(86, 85, 81))
                .setTitleText("")
                .setOutSideCancelable(true)
                .isCyclic(false)
                .setTitleText(getString(R.string.ky_person_info_select_birthday_title))
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#FF8901"))
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF1D2129)
                .setTitleBgColor(Color.TRANSPARENT)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setLabel("", "", "", "", "", "")
                .isCenterLabel(false)
                .setLineSpacingMultiplier(3.0f)
                .setItemVisibleCount(5)
                .build();
    }
}
