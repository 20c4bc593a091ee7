/*
 * Runs the phone-login screen. It loads the dialing area codes, lets the user pick one, requires
 * the privacy agreement to be ticked, and then hands off to SMS verification. initData requests
 * the "mob_area_code" dictionary, and the observer set up in initEvent stores it and shows the
 * label at the selected index. The picker is built lazily from the same list. mMobAreaCodeSelect
 * is the single index into datalist that the label, the picker and the login click all share. The
 * screen finishes itself only when the SMS screen returns RESULT_OK.
 */
package com.ky.app.ui.activity.module_login.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.ActivityLoginBinding;
import com.ky.app.event.LoginEvent;
import com.ky.app.ui.activity.module_login.smscheck.SmsCheckActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.utils.SpannableUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:登录界面
 */
public class LoginActivity extends BaseVmActivity<ActivityLoginBinding, LoginViewModel> {

    /**
     * Read from the intent extra in prepareData, defaulting to false. It is forwarded unchanged to
     * the SMS check screen.
     */
    private boolean isOnlyLogin;  //是否只是登录

    /**
     * This version adds no extra, so prepareData reads false, but unlike the two-argument version
     * it does not clear the task. NEW_TASK lets a non-Activity context start the screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * @param isOnlyLogin 是否只是登录
     */
    public static void start(Context context, boolean isOnlyLogin) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("isOnlyLogin", isOnlyLogin);
        // When the caller wants a full login rather than only a login, CLEAR_TASK together with
        // NEW_TASK empties the existing task. Back navigation then cannot return to earlier
        // screens.
        if (!isOnlyLogin) {
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);  //清空之前的活动栈
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {
        isOnlyLogin = intent.getBooleanExtra("isOnlyLogin", false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, which is why it comes
        // before super.onCreate. FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen's
        // decor bounds.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        hideTitleBar();
        // The checkbox's selected state is the only record of whether the user agreed, and it
        // starts unchecked on every creation.
        mBinding.ivCheckbox.setSelected(false);
        EventBus.getDefault().post(new LoginEvent(false));
    }

    @Override
    public void initEvent() {
        // On the first load mMobAreaCodeSelect is 0, so the first entry's label is shown. The code
        // assumes datalist has an entry at the selected index.
        viewModel.mQryDictList.observe(this, qryDictListBean -> {  //区号
            mQryDictListBean = qryDictListBean;
            mBinding.tvMobAreaCode.setText(mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictLabel);
        });
        mBinding.ivBack.setOnClickListener(v -> finish());
        mBinding.tvMobAreaCode.setOnClickListener(v -> showMobAreaCodeDialog());  //显示选择区号弹窗
        mBinding.ivCheckbox.setOnClickListener(v -> mBinding.ivCheckbox.setSelected(!mBinding.ivCheckbox.isSelected()));  //勾选协议
        // The checks run in order. An empty number shows a hint toast, an unticked agreement shows
        // the privacy tip, and dictionary data that is not loaded yet causes a silent return.
        mBinding.tvLogin.setOnClickListener(v -> {  //手机登录
            String mobile = mBinding.etPhone.getText().toString().trim();
            if (TextUtils.isEmpty(mobile)) {
                showShortToast(getString(R.string.ky_login_input_mob_hint));
                return;
            }
            if (!mBinding.ivCheckbox.isSelected()) {
                showPrivacyTip();  //请勾选隐私协议
                return;
            }
            // A tap is ignored silently while the area-code request is still pending or has
            // failed.
            if (mQryDictListBean == null) {
                return;
            }
            // The SMS screen gets the selected entry's dictValue, not the dictLabel shown on
            // screen. Only RESULT_OK closes this screen; any other result leaves it open.
            startActivityForResult(SmsCheckActivity.getIntent(LoginActivity.this, mobile, mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictValue, isOnlyLogin), new BaseActivity.ResultCallBack() {
                @Override
                public void onSuccess(int resultCode, Intent data) {
                    if (resultCode == Activity.RESULT_OK) {
                        finish();
                    }
                }
            });
        });
        // The privacy text has two clickable spans in the same blue. Position 0 opens web page
        // type "1" and position 1 opens type "2".
        SpannableUtil.setClickSpannable(mBinding.tvPrivacy, getString(R.string.ky_login_privacy), new String[]{getString(R.string.ky_login_privacy_1), getString(R.string.ky_login_privacy_2)}, new int[]{Color.parseColor("#FF2F80ED"), Color.parseColor("#FF2F80ED")}, position -> {
            if (position == 0) {
                WebViewActivity.startByType(LoginActivity.this, "1");
            }
            if (position == 1) {
                WebViewActivity.startByType(LoginActivity.this, "2");
            }
        });
    }

    @Override
    public void initData() {
        // The result comes back through the mQryDictList observer registered in initEvent.
        viewModel.qryDictList(this, "mob_area_code");
    }

    private void showPrivacyTip() {
        ToastUtils.showShort(R.string.ky_login_uncheck_priavcy_tip);
    }

    /**
     * An index into mQryDictListBean.datalist, shared by the shown label, the picker's initial row
     * and the value sent on login.
     */
    private int mMobAreaCodeSelect = 0;  //手机号码区号选择
    private OptionsPickerView<String> mMobAreaCodeOptions;  //手机号码区号弹窗
    private QryDictListBean mQryDictListBean;

    //手机号码区号弹窗
    private void showMobAreaCodeDialog() {
        KeyboardUtils.hideSoftInput(this);  //隐藏键盘
        // An existing picker that is not showing is reused. Otherwise, when none has been built
        // yet or one is already showing, a new one is built and shown.
        if (mMobAreaCodeOptions != null && !mMobAreaCodeOptions.isShowing()) {
            mMobAreaCodeOptions.show();
        } else {
            initMobAreaCodeDialog();
        }
    }

    private void initMobAreaCodeDialog() {
        // Returns without showing anything, so tapping the area code does nothing until the
        // dictionary has loaded.
        if (mQryDictListBean == null) {  //区号数据尚未加载
            return;
        }
        List<String> mobAreaCodes = new ArrayList<>();
        // Labels are added in datalist order, so a picker row index equals a datalist index, and
        // mMobAreaCodeSelect depends on that.
        for (QryDictListBean.DatalistBean datalistBean : mQryDictListBean.datalist) {
            mobAreaCodes.add(datalistBean.dictLabel);
        }
        // Only the first-level index is used. For example, picking the third row shows
        // mobAreaCodes[2] and sets the index to 2, so login later sends datalist[2].dictValue.
        mMobAreaCodeOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            mBinding.tvMobAreaCode.setText(mobAreaCodes.get(options1));
            mMobAreaCodeSelect = options1;
        }).setTitleText(getString(R.string.ky_common_sel_area_code))
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#2F80ED"))
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF1D2129)
                .setTitleBgColor(0x00000000)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setSelectOptions(mMobAreaCodeSelect)
                .setLineSpacingMultiplier(2.0f)
                .build();
        mMobAreaCodeOptions.setPicker(mobAreaCodes);
        mMobAreaCodeOptions.show();
    }
}
