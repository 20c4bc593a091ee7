/*
 * Runs the first step of password recovery: it loads the mobile area codes, lets the user pick
 * one, sends an SMS code to the entered number and checks that code before opening
 * BConfirmPwdActivity. initData starts the area-code query, and the result is kept in
 * mQryDictListBean. sendCode, confirmNext and the picker all return early until that list has
 * arrived. The picker stores an index into the list, and the dictValue at that index is sent with
 * each request. A successful send starts a 60-second countdown on the send button, and a
 * successful check passes the returned token on to the next screen.
 */
package com.ky.app.ui.activity.module_business.b_module_login.bforgetpwd;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.peldevo.base_common.base.BaseActivity;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.ActivityBForgetPwdBinding;
import com.ky.app.ui.activity.module_business.b_module_login.bconfirmpwd.BConfirmPwdActivity;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class BForgetPwdActivity extends BaseVmActivity<ActivityBForgetPwdBinding, BForgetPwdViewModel> {
    /**
     * Subscription of the running countdown; it is disposed before a new one starts and when the
     * activity is destroyed, so no later tick touches the views.
     */
    private Disposable mCountdownDisposable;
    /**
     * Built on the first open and reused for later opens.
     */
    private OptionsPickerView<String> mMobAreaCodeOptions;
    //选择的区号
    private int mMobAreaCodeSelect = 0;

    /**
     * Null until qryDictList succeeds.
     */
    private QryDictListBean mQryDictListBean;

    /**
     * 直接跳转
     *
     * @param context 上下文对象
     */
    public static void start(FragmentActivity context) {
        Intent intent = new Intent(context, BForgetPwdActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void initView() {
        setCenterTitle(getString(R.string.shp_forget_pwd_title));
    }

    @Override
    public void initEvent() {
        viewModel.mQryDictList.observe(this,qryDictListBean -> {
            mQryDictListBean=qryDictListBean;
            // Shows the label of the currently selected entry, which is index 0 on first load, so
            // the field is filled before the user ever opens the picker.
            mBinding.tvMobAreaCode.setText(mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictLabel);
        });

        viewModel.mCheckFindPwdCode.observe(this,bean -> {
            // The token from the code check is handed to the confirm screen; when that screen
            // returns RESULT_OK after a successful update, this screen finishes as well, so both
            // recovery screens close together.
            startActivityForResult(BConfirmPwdActivity.getActIntent(this,bean.token), new BaseActivity.ResultCallBack(){
                @Override
                public void onSuccess(int resultCode, Intent data) {
                    super.onSuccess(resultCode, data);
                    if (resultCode == RESULT_OK) {
                        finish();
                    }
                }
            });
        });

        viewModel.mSendMobCode.observe(this,o-> downTime());

        mBinding.tvMobAreaCode.setOnClickListener(v -> showMobAreaCodeDialog());
        mBinding.tvSendCode.setOnClickListener(v -> sendCode());
        mBinding.tvNext.setOnClickListener(v -> confirmNext());
    }

    private void sendCode() {
        if(null==mQryDictListBean){
            return;
        }
        // The user sees the label, but the server receives the dictValue of the same entry.
        String areaCode = mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictValue;
        String mob = mBinding.etRegMob.getText().toString().trim();
        if (TextUtils.isEmpty(mob)) {
            showShortToast(getString(R.string.shp_forget_pwd_no_input_mob_tip));
            return;
        }
        viewModel.sendMobCode(this,areaCode,mob);
    }

    private void confirmNext(){
        if(null==mQryDictListBean){
            return;
        }
        String areaCode = mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictValue;
        String mob = mBinding.etRegMob.getText().toString().trim();
        String code = mBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(mob)) {
            showShortToast(getString(R.string.shp_forget_pwd_no_input_mob_tip));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showShortToast(getString(R.string.shp_forget_pwd_no_input_code_tip));
            return;
        }

        viewModel.checkFindPwdCode(this,areaCode,code,mob);
    }

    @Override
    public void initData() {
        viewModel.qryDictList(this,"mob_area_code");
    }

    /**
     * 显示手机区号列表对话框
     */
    private void showMobAreaCodeDialog() {
        if(null==mQryDictListBean){
            return;
        }
        // Reuses the existing picker when it is not on screen; otherwise a new one is built, and
        // it takes the current selection as its default.
        if (null != mMobAreaCodeOptions && !mMobAreaCodeOptions.isShowing()) {
            mMobAreaCodeOptions.show();
        } else {
            initMobAreaCodeDialog();
        }
    }

    /**
     * 初始化移动地区代码对话框
     */
    private void initMobAreaCodeDialog(){
        List<String> options1Items=new ArrayList<>();
        for(QryDictListBean.DatalistBean datalistBean:mQryDictListBean.datalist){
            options1Items.add(datalistBean.dictLabel);
        }

        mMobAreaCodeOptions = new OptionsPickerBuilder(this, (options1, option2, options3,v) -> {
            //返回的分别是三个级别的选中位置
            mBinding.tvMobAreaCode.setText(options1Items.get(options1));
            // sendCode and confirmNext use this stored index to look up the dictValue to send.
            mMobAreaCodeSelect=options1;
        })
                .setTitleText(getString(R.string.ky_common_sel_area_code))  //标题
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#2F80ED"))
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF1D2129)
                .setTitleBgColor(0)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setSelectOptions(mMobAreaCodeSelect)  //设置默认选中项
                .setLineSpacingMultiplier(2)  //设置两横线之间的间隔倍数
                .build();
        mMobAreaCodeOptions.setPicker(options1Items);
        mMobAreaCodeOptions.show();
    }

    /**
     * 短信间隔显示
     */
    private void downTime(){
        final String smsCodeText=getString(R.string.ky_changer_mob_per_get_sms_tip);
        if(mCountdownDisposable != null){
            mCountdownDisposable.dispose();
        }
        // Emits 0 through 59, the first value at once and then one per second. The label shows 60
        // - aLong, so it counts 60, 59, … 1. After the last value, completion re-enables the
        // button and restores its text.
        mCountdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    mBinding.tvSendCode.setEnabled(false);
                    mBinding.tvSendCode.setText(smsCodeText+"("+(60 - aLong)+")s");
                })
                .doOnComplete(() -> {
                    mBinding.tvSendCode.setEnabled(true);
                    mBinding.tvSendCode.setText(smsCodeText);
                })
                .subscribe();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(null!=mCountdownDisposable){
            mCountdownDisposable.dispose();
        }
    }

    @Override
    public void prepareData(Intent intent) {
    }
}
