/*
 * Shows the payment result for one order. start() passes the order id in the "ordId" extra, and
 * prepareData reads it back into mOrdId. initData uses it to ask PayResultViewModel for the
 * result, and the observer set up in initEvent writes the returned payMsg into tvPayMsg. Two
 * buttons hand control to KYAppUtil.selectTabOfMainAct with tab index 0 or 2.
 */
package com.ky.app.ui.activity.module_home.payresult;

import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryPayResultBean;
import com.ky.app.databinding.ActivityPayResultBinding;
import com.ky.app.utils.KYAppUtil;

/**
 * 支付结果页面
 */
public class PayResultActivity extends BaseVmActivity<ActivityPayResultBinding, PayResultViewModel> {

    /**
     * Order id taken from the launching intent and used as the only query parameter.
     */
    private String mOrdId;

    public static void start(FragmentActivity context,
                            String ordId) {
        Intent intent = new Intent(context, PayResultActivity.class);
        intent.putExtra("ordId", ordId);
        context.startActivity(intent);
    }

    @Override
    public void prepareData(@Nullable Intent intent) {
        mOrdId = intent.getStringExtra("ordId");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_pay_result_title));
    }

    @Override
    public void initEvent() {
        // Only successful queries reach this observer, so a failed query leaves the message view
        // as laid out.
        viewModel.mQryPayResult.observe(this, data -> updateUI(data));

        mBinding.tvHome.setOnClickListener(v -> {
            // Home button selects tab index 0 of the main activity through KYAppUtil.
            KYAppUtil.selectTabOfMainAct(this, 0);
        });

        mBinding.tvOrder.setOnClickListener(v -> {
            // Order button selects tab index 2, the same tab the pay-type screen jumps to when its
            // countdown ends.
            KYAppUtil.selectTabOfMainAct(this, 2);
        });
    }

    @Override
    public void initData() {
        viewModel.qryPayResult(this, mOrdId);
    }

    private void updateUI(QryPayResultBean data) {
        mBinding.tvPayMsg.setText(data.payMsg);
    }
}
