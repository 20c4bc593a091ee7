/*
 * Lets the user choose a payment channel for an order and starts the payment. The order id from
 * the "ordId" extra loads the amount, an optional pay deadline and the channel list. Tapping a row
 * stores its position in mCurrPos, and tapping pay asks the view model for channel parameters,
 * which dealPaySuccess sends to PayUtil or answers with a toast. A Handler runnable re-posts
 * itself every second to show the remaining time, and onDestroy clears the handler to stop it.
 */
package com.ky.app.ui.activity.module_home.paytypeconfirm;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryPayOrdParamBean;
import com.ky.app.bean.QryPayOrderBean;
import com.ky.app.databinding.ActivityPayTypeConfirmBinding;
import com.ky.app.ui.activity.module_home.payresult.PayResultActivity;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.pay.PayUtil;
import com.ky.app.utils.pay.listener.AliPayListener;
import com.ky.app.utils.pay.listener.WxPayListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 支付方式确认界面
 */
public class PayTypeConfirmActivity extends BaseVmActivity<ActivityPayTypeConfirmBinding, PayTypeConfirmViewModel> {

    /**
     * Order id from the intent, used for both view model queries and passed on to the result
     * screen.
     */
    private String mOrdId;
    /**
     * Created in initRv; rows bind the checkbox from mCurrPos, so the adapter and the selection
     * index must stay in step.
     */
    private BaseQuickAdapter<QryPayOrderBean.PayChannelListBean, BaseViewHolder> mAdapter;

    public static void start(FragmentActivity context,
                            String ordId) {
        Intent intent = new Intent(context, PayTypeConfirmActivity.class);
        intent.putExtra("ordId", ordId);
        context.startActivity(intent);
    }

    @Override
    public void prepareData(@Nullable Intent intent) {
        mOrdId = intent.getStringExtra("ordId");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_pay_type_title));
        initRv();
    }

    @Override
    public void initEvent() {
        viewModel.mQryPayOrder.observe(this, data -> {
            updateUI(data);
        });

        viewModel.mQryPayOrdParam.observe(this, data -> {
            dealPaySuccess(data);
        });

        mBinding.tvPay.setOnClickListener(v -> {
            pay();
        });
    }

    @Override
    public void initData() {
        viewModel.qryPayOrder(this, mOrdId);
    }

    /**
     * 根据支付渠道发起支付
     */
    private void dealPaySuccess(QryPayOrdParamBean data) {
        // payChlId is the id the view model copied onto the response. "1" calls PayUtil.wxPay with
        // the full set of signing fields and "2" calls PayUtil.aliPay with only sign. "3" and "4"
        // only show a toast, and any other value does nothing.
        switch (data.payChlId){
            case "1":
                PayUtil.wxPay(this,
                        data.appId,
                        data.partnerId,
                        data.prepayId,
                        data.packageX,
                        data.nonceStr,
                        data.timeStamp,
                        data.sign,
                        new WxPayListener() {
                            @Override
                            public void onPaySuccess() {
                                // On success either channel opens the result screen for the same
                                // order id, and that screen queries the outcome itself.
                                PayResultActivity.start(PayTypeConfirmActivity.this, mOrdId);
                            }

                            @Override
                            public void onPayError(int errorCode, String message) {
                                showShortToast(message);
                            }

                            @Override
                            public void onPayCancel() {
                                showShortToast(getString(R.string.ky_pay_type_pay_cancel));
                            }
                        });
                break;
            case "2":
                PayUtil.aliPay(this, data.sign, new AliPayListener() {
                    @Override
                    public void onPaySuccess() {
                        PayResultActivity.start(PayTypeConfirmActivity.this, mOrdId);
                    }

                    @Override
                    public void onPayError(int errorCode, String message) {
                        showShortToast(message);
                    }
                });
                break;
            case "3":
                showShortToast("visa支付，暂未集成");
                break;
            case "4":
                showShortToast("payme支付，暂未集成");
                break;
        }
    }

    /**
     * Starts at 0, so the first channel shows as selected before any tap; pay() and the row
     * binding both read it.
     */
    private int mCurrPos = 0;
    private void pay() {
        // BaseQuickAdapter.getItem gives null for a position outside the list, so paying before
        // the channels load does nothing.
        QryPayOrderBean.PayChannelListBean item = mAdapter.getItem(mCurrPos);
        if (item == null) return;
        // Only the chosen channel id and the order id are sent; the answer arrives later through
        // mQryPayOrdParam.
        viewModel.qryPayOrdParam(this, mOrdId, item.payChlId);
    }

    private void updateUI(QryPayOrderBean data) {
        mBinding.tvPayAmt.setText(data.payAmt);
        dealDowntime(data);

        if (mAdapter != null) {
            // The whole list is replaced but mCurrPos is not reset, so the same index stays
            // selected after a reload.
            mAdapter.setNewData(data.payChannelList);
        }
    }

    private void dealDowntime(QryPayOrderBean info) {
        // Without a deadline string no countdown is posted and tvPayEffTime keeps its layout text.
        if (TextUtils.isEmpty(info.payEffTime)) return;

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                //支付有效期
                long systemTime = getTime(info.payEffTime);
                // The countdown target is the parsed deadline plus 15000 ms.
                long overTime = systemTime + 15000;

                if (overTime == -1) return;

                Date curDate = new Date(System.currentTimeMillis());
                // timeDx is the milliseconds left. Example: a target 90500 ms ahead gives "01:30"
                // because formatTime drops the partial second.
                long timeDx = overTime - curDate.getTime();

                System.out.println("服务器时间: " + overTime + "   当前时间:" + curDate.getTime() + "  timeDx:" + timeDx);
                if (timeDx >= 0) {
                    isStartDowntime = true;
                    String time = formatTime(timeDx);
                    mBinding.tvPayEffTime.setText(time);

                    // The tick repeats every second until timeDx turns negative or onDestroy
                    // removes the callbacks.
                    mHandler.postDelayed(this, 1000);
                } else {
                    //相差毫秒数小于0
                    if (isStartDowntime) {
                        // The flag is cleared before jumping, so the jump happens only once. A
                        // deadline already past on the first tick never sets the flag, so nothing
                        // happens in that case.
                        isStartDowntime = false;

                        //倒计时结束后，跳转到订单页面
                        KYAppUtil.selectTabOfMainAct(PayTypeConfirmActivity.this, 2);
                    }
                }
            }
        });
    }
    /**
     * Set only once the countdown has shown at least one value; it gates the jump to tab index 2.
     */
    boolean isStartDowntime = false;

    public String formatTime(long ms) {
        // Returned unchanged if the arithmetic throws.
        String overTime = "00:00";
        try {
            //转换为小时、分钟、秒
            long hours = ms / (60 * 60 * 1000);
            long minutes = ms % (60 * 60 * 1000) / (60 * 1000);
            long second = ms % (60 * 1000) / 1000;

            // Example: 3725000 ms gives hours 1, minutes 2 and seconds 5, so "01:02:05". 125000 ms
            // gives "02:05", with no hour field.
            if (hours > 0) {
                overTime = (hours < 10 ? ("0" + hours) : hours) + ":"
                        + (minutes < 10 ? ("0" + minutes) : minutes) + ":"
                        + (second < 10 ? ("0" + second) : second) + "";
            } else {
                overTime = (minutes < 10 ? ("0" + minutes) : minutes) + ":"
                        + (second < 10 ? ("0" + second) : second) + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return overTime;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default locale and time zone into epoch
     * milliseconds. It returns -1 when parsing fails, including on null input.
     */
    public static long getTime(String user_time) {
        long l = -1;
        try{
            String re_time = "yyyy-MM-dd HH:mm:ss";
            SimpleDateFormat d = new SimpleDateFormat(re_time, Locale.getDefault());
            // SimpleDateFormat.parse throws ParseException on a bad string; the catch below keeps
            // l at -1.
            Date date = d.parse(user_time);
            long l1 = date.getTime(); // 得到时间戳
            l = (l1);

        }catch (Exception e) {
            e.printStackTrace();
        }

        return l;
    }

    private void initRv() {
        mAdapter = new BaseQuickAdapter<QryPayOrderBean.PayChannelListBean, BaseViewHolder>(R.layout.item_pay_type_confirm_list,
                null) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, QryPayOrderBean.PayChannelListBean item) {
                holder.setText(R.id.tv_name, item.payChlName);
                // A row is checked when its position equals mCurrPos, so exactly one row looks
                // selected while the index is in range.
                holder.getView(R.id.iv_checkbox).setSelected(mCurrPos == holder.getAbsoluteAdapterPosition());
                ImageLoadUtil.loadImage(PayTypeConfirmActivity.this, item.imgUrl, (ImageView) holder.getView(R.id.iv_image));
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            mCurrPos = position;
            // A full refresh rebinds every row, clearing the old checkbox and setting the new one.
            mAdapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Removing all callbacks stops the self-posting countdown, so it cannot touch the
            // binding or navigate after the screen is gone.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }
}
