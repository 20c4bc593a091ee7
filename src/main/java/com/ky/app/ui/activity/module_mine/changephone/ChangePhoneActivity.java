/*
 * Changes the account's phone number in two server steps: sending an SMS code to the new number,
 * then submitting the area code, number and code together. initData asks the view model for the
 * "mob_area_code" dictionary; when that arrives it fills mQryDictListBean and shows the label of
 * the chosen entry. A successful code send starts a 60-second countdown on the send button, and a
 * successful update finishes with RESULT_OK. Each action that needs the dictionary requests it
 * again and returns early while it has not arrived.
 */
package com.ky.app.ui.activity.module_mine.changephone;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.ActivityChangePhoneBinding;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 修改个人手机号
 */
public class ChangePhoneActivity extends BaseVmActivity<ActivityChangePhoneBinding, ChangePhoneViewModel> {
    /**
     * Null until the dictionary request succeeds; each method that reads an area code checks it
     * first.
     */
    private QryDictListBean mQryDictListBean;
    /**
     * Index into datalist; 0 makes the first entry the default until the picker changes it.
     */
    private int mMobAreaCodeSelect = 0;//选择的区号选项
    /**
     * Built on the first successful open and reused afterwards.
     */
    private OptionsPickerView<String> mMobAreaCodeOptions;
    /**
     * Disposed before a new countdown starts and in onDestroy, so no timer keeps writing to the
     * binding.
     */
    private Disposable mCountdownDisposable;//倒计时

    public static void start(FragmentActivity context) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        context.startActivity(intent);
    }

    public static Intent getActIntent(FragmentActivity context) {
        return new Intent(context, ChangePhoneActivity.class);
    }

    @Override
    public void prepareData(Intent intent) {
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_changer_mob_per_title));
    }


    @Override
    public void initEvent() {

        //查询 区号列表
        viewModel.mQryDictList.observe(this, new Observer<QryDictListBean>() {
            @Override
            public void onChanged(QryDictListBean qryDictListBean) {
                mQryDictListBean = qryDictListBean;

                // Uses the current index, so a reload keeps the user's choice; on the first load
                // this shows entry 0.
                mBinding.tvMobAreaCode.setText(mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictLabel);
            }
        });

        //发送新手机号验证码
        viewModel.mSendNewMobCode.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                // The countdown starts only after the server accepts the send, not when the button
                // is tapped.
                downTime();
            }
        });

        //修改用户手机号
        viewModel.mUpdRegMob.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finish4Result();
            }
        });

        //选择 区号
        mBinding.tvMobAreaCode.setOnClickListener(v -> showMobAreaCodeDialog());
        //发送验证码
        mBinding.tvSendCode.setOnClickListener(v -> sendNewMobCode());
        //确認
        mBinding.tvConfirm.setOnClickListener(v -> confirm());
    }

    //发送新手机号验证码
    private void sendNewMobCode() {
        // Without the dictionary this tap only retries the load; the user must tap again once it
        // arrives.
        if (mQryDictListBean == null) {
            viewModel.qryDictList(this, "mob_area_code");
            return;
        }
        // dictValue, not the displayed dictLabel, is the area code sent to the server.
        String mobAreaCode = mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictValue;
        String mob = mBinding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(mob)) {
            showShortToast(getString(R.string.ky_input_new_phone_tip));
            return;
        }

        viewModel.sendNewMobCode(this, mobAreaCode, mob);
    }

    private void finish4Result() {
        // The result carries no data; the caller only learns that the change succeeded.
        setResult(Activity.RESULT_OK);
        finish();
    }

    //修改手机号码
    private void confirm() {
        if (mQryDictListBean == null) {
            viewModel.qryDictList(this, "mob_area_code");
            return;
        }

        String mobAreaCode = mQryDictListBean.datalist.get(mMobAreaCodeSelect).dictValue;

        String code = mBinding.etCode.getText().toString().trim();
        String mob = mBinding.etPhone.getText().toString().trim();
        // The phone is checked before the code, so with both empty only the phone prompt appears.
        if (TextUtils.isEmpty(mob)) {
            showShortToast(getString(R.string.ky_input_new_phone_tip));
            return;
        }

        if (TextUtils.isEmpty(code)) {
            showShortToast(getString(R.string.ky_input_sms_code_tip));
            return;
        }

        viewModel.updRegMob(this, mobAreaCode, code, mob);
    }

    @Override
    public void initData() {
        viewModel.qryDictList(this, "mob_area_code");
    }


    //选择区域
    private void showMobAreaCodeDialog() {
        // An existing picker that is not showing is reopened; if one is already showing, a new
        // picker is built and replaces the stored one.
        if (mMobAreaCodeOptions != null && !mMobAreaCodeOptions.isShowing()) {
            mMobAreaCodeOptions.show();
            return;
        }

        initMobAreaCodeDialog();
    }

    private void initMobAreaCodeDialog() {
        if (mQryDictListBean == null) {
            viewModel.qryDictList(this, "mob_area_code");
            return;
        }
        // Labels keep datalist order, so the picker index options1 maps directly to the entry
        // whose dictValue is sent.
        final List list = new ArrayList();
        for (QryDictListBean.DatalistBean bean : mQryDictListBean.datalist) {
            list.add(bean.dictLabel);
        }

        // setSelectOptions below opens the picker on the current choice.
        OptionsPickerView<String> optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mBinding.tvMobAreaCode.setText((CharSequence) list.get(options1));
                // Only the first column is used; the stored index drives both the label and the
                // area code sent.
                mMobAreaCodeSelect = options1;
            }
        })
                .setTitleText(getString(R.string.ky_common_sel_area_code))
                .setCancelText(getString(R.string.ky_common_cancel))
                .setCancelColor(Color.parseColor("#92929D"))
                .setSubmitText(getString(R.string.ky_common_confirm))
                .setSubmitColor(Color.parseColor("#2F80ED"))
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF1D2129)
                .setTitleBgColor(0x00000000)
                .setBgColor(Color.parseColor("#FFFFFF"))
                .setSelectOptions(mMobAreaCodeSelect)
                .setLineSpacingMultiplier(2)
                .build();

        optionsPickerView.setPicker(list);
        optionsPickerView.show();
        // The label list is captured here, so a later dictionary reload does not change the
        // entries of this reused picker.
        mMobAreaCodeOptions = optionsPickerView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }
    }

    private void downTime() {
        final String tips = getString(R.string.ky_changer_mob_per_get_sms_tip);
        // Disposing first stops two timers from writing to the same button when a code is sent
        // again.
        if (mCountdownDisposable != null) {
            mCountdownDisposable.dispose();
        }

        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 through 59, the first at once and then one
        // per second, so the label counts 60s down to 1s and completion arrives about 60 seconds
        // after start.
        mCountdownDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Disabling the button on each tick blocks further sends until completion
                        // re-enables it.
                        mBinding.tvSendCode.setEnabled(false);
                        mBinding.tvSendCode.setText(60 - aLong + "s");
                    }
                })
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        mBinding.tvSendCode.setEnabled(true);
                        // Completion restores the original send-code text that was read before the
                        // timer began.
                        mBinding.tvSendCode.setText(tips);
                    }
                })
                .subscribe();
    }
}
