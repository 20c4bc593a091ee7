/*
 * Shows one order's details, fetched by the order id passed in the launching intent, and lets the
 * user pay, cancel, delete, review or contact the shop. `initData` asks the view model for the
 * order, and each response goes through `updInfo`. `updInfo` fills the fields, applies the
 * status-specific section, shows the action buttons the server flags, and refreshes the key/value
 * list. Cancel and delete first ask for confirmation in a dialog, then call the view model; their
 * observers close the screen with `RESULT_OK`. Unpaid orders run a one-second countdown on
 * `mHandler` until `payEffTime`, then reload. `mOrdId` must be set by `prepareData` before
 * `initData` runs.
 */
package com.ky.app.ui.activity.module_order.orderdetail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.bean.QryMyOrderInfoBean;
import com.ky.app.databinding.ActivityOrderDetailBinding;
import com.ky.app.ui.activity.module_home.payresult.PayResultActivity;
import com.ky.app.ui.activity.module_home.paytypeconfirm.PayTypeConfirmActivity;
import com.ky.app.ui.activity.module_home.stroedetail.StoreDetailActivity;
import com.ky.app.ui.activity.module_order.remark.RemarkActivity;
import com.ky.app.ui.activity.webview.WebViewActivity;
import com.ky.app.utils.ImageHelper;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.utils.KYAppUtil;
import com.ky.app.utils.RecyclerViewUtil;
import com.ky.app.utils.RongyunIMSdk;
import com.ky.app.utils.ThirdMapUtil;
import com.ky.app.widget.dialog.TipDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 订单详情
 */

public class OrderDetailActivity extends BaseVmActivity<ActivityOrderDetailBinding, OrderDetailViewModel> {


    /**
     * Both factory methods put the id under the key "ordId", which `prepareData` reads back;
     * `getActIntent` only builds the intent, for callers that start it themselves, for example for
     * a result.
     */
    public static void start(FragmentActivity activity, String ordId) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("ordId", ordId);
        activity.startActivity(intent);
    }

    public static Intent getActIntent(FragmentActivity activity, String ordId) {
        Intent intent = new Intent(activity, OrderDetailActivity.class);
        intent.putExtra("ordId", ordId);
        return intent;
    }

    /**
     * Order id from the intent, sent with every request and passed to the payment, remark and
     * pay-type screens.
     */
    private String mOrdId;
    private BaseQuickAdapter<QryMyOrderInfoBean.DataListBean, BaseViewHolder> mAdapter;
    /**
     * Most recently loaded order; it stays null until the first response, which is why the click
     * handlers return early on null.
     */
    QryMyOrderInfoBean mInfo;
    /**
     * Set once the countdown has shown a non-negative remaining time, so that expiry triggers one
     * reload; an order already past its deadline on first load is not reloaded repeatedly.
     */
    boolean isStartDowntime = false;
    /**
     * Kept so `dealDowntime` can remove the previous tick before scheduling a new one.
     */
    private Runnable mDowntimeRunnable;

    @Override
    public void prepareData(Intent intent) {
        mOrdId = intent.getStringExtra("ordId");
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_order_detail_title));
        initRv();
    }

    @Override
    public void initEvent() {
        // On success the confirmation dialog may still be open, so it is dismissed before the
        // screen finishes with `RESULT_OK`.
        viewModel.mCancelOrder.observe(this, object -> {
            if (mCelTipDialog != null && mCelTipDialog.isShowing()) {
                mCelTipDialog.dismiss();
            }
            finish4Result();
        });
        viewModel.mDelOrder.observe(this, object -> {
            if (mDelTipDialog != null && mDelTipDialog.isShowing()) {
                mDelTipDialog.dismiss();
            }
            finish4Result();
        });

        // Every order response, including reloads after payment, remark or countdown expiry,
        // re-renders the whole screen.
        viewModel.mQryMyOrderInfo.observe(this, this::updInfo);
        mBinding.tvServBtn.setOnClickListener(v -> {
            // Opens a one-to-one chat with the shop's service user; this does nothing until an
            // order with a non-empty service user id is loaded.
            if (mInfo == null || TextUtils.isEmpty(mInfo.shopServUserId)) return;
            RongyunIMSdk.startSingeConversation(this,
                    mInfo.shopServUserId,
                    null);
        });
        mBinding.tvRemarkBtn.setOnClickListener(v -> goRemark());
        mBinding.tvCancelBtn.setOnClickListener(v -> showCelDialog());
        mBinding.tvPayBtn.setOnClickListener(v -> {

            if (mInfo == null) return;
            // When the server supplies `payUrl`, payment runs in the web view and reports back;
            // otherwise the user picks a payment type on `PayTypeConfirmActivity`.
            if (!TextUtils.isEmpty(mInfo.payUrl)) {
                startActivityForResult(
                        WebViewActivity.getActIntent(this, mInfo.payUrl, mInfo.ordId, ""),
                        new ResultCallBack() {
                            @Override
                            public void onSuccess(int resultCode, Intent data) {
                                super.onSuccess(resultCode, data);
                                if (resultCode == Activity.RESULT_OK && data != null) {
                                    // A missing extra yields -1; code 0 opens the pay result
                                    // screen, and every other value reloads the order to show its
                                    // current state.
                                    int payResultCode = data.getIntExtra("payResultCode", -1);
                                    if (payResultCode == 0) { //获取支付结果成功
                                        PayResultActivity.start(OrderDetailActivity.this, mInfo.ordId);
                                    } else if (payResultCode == 1) {
                                        initData();
                                    } else if (payResultCode == 2) {
                                        initData();
                                    } else {
                                        initData();
                                    }
                                }
                            }
                        });
            } else {
                PayTypeConfirmActivity.start(this, mOrdId);
            }
        });
        mBinding.tvDelBtn.setOnClickListener(v -> showDelDialog());

        mBinding.tvShopName.setOnClickListener(v -> {
            if (mInfo == null) return;
            StoreDetailActivity.start(this, mInfo.shopId);
        });

        mBinding.tvMap.setOnClickListener(v -> {
            if (mInfo == null) return;
            ThirdMapUtil.openLocalMapWithDialog(this, mInfo.lat, mInfo.lng, mInfo.shopName);
        });
    }

    /**
     * `RESULT_OK` tells the opener the order changed, so it can refresh its own list.
     */
    private void finish4Result() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void initData() {
        // Called again after payment, a successful remark and countdown expiry; the result arrives
        // through `mQryMyOrderInfo`, not a return value.
        viewModel.qryMyOrderInfo(this, mOrdId);
    }


    private TipDialog mCelTipDialog;

    /**
     * A new dialog is built on each tap and stored so the cancel observer can dismiss it;
     * confirming only sends the request, and the screen closes once it succeeds.
     */
    private void showCelDialog() {
        mCelTipDialog = new TipDialog(this
                , getString(R.string.ky_order_cancel_tip_title)
                , getString(R.string.ky_order_cancel_tip_msg)
                , getString(R.string.ky_common_cancel)
                , getString(R.string.ky_common_confirm)
                , new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                viewModel.cancelOrder(OrderDetailActivity.this, mOrdId);
            }
        });
        mCelTipDialog.show();
    }

    private TipDialog mDelTipDialog;

    /**
     * Same flow as cancel, but it calls `delOrder`, and the delete observer dismisses this dialog.
     */
    private void showDelDialog() {
        mDelTipDialog = new TipDialog(this
                , getString(R.string.ky_order_del_tip_title)
                , getString(R.string.ky_order_del_tip_msg)
                , getString(R.string.ky_common_cancel)
                , getString(R.string.ky_common_confirm)
                , new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                viewModel.delOrder(OrderDetailActivity.this, mOrdId);
            }
        });
        mDelTipDialog.show();
    }


    private void updInfo(QryMyOrderInfoBean mInfo) {
        // The parameter shadows the field, so it is copied into the field first for the click
        // handlers to use.
        this.mInfo = mInfo;

        // The time line prefers `servStartTime`, falls back to `verifyTime`, and is left empty
        // when both are empty.
        String timeStr = "";
        if (!TextUtils.isEmpty(mInfo.servStartTime)) {
            timeStr = getString(R.string.ky_order_list_arrival_time) + mInfo.servStartTime;
        } else {
            if (!TextUtils.isEmpty(mInfo.verifyTime)) {
                timeStr = getString(R.string.ky_order_list_verify_time) + mInfo.verifyTime;
            }
        }

        mBinding.llOrdStatus.setVisibility(TextUtils.isEmpty(mInfo.ordStatusName) ? View.GONE : View.VISIBLE);
        mBinding.tvOrdStatusName.setText(mInfo.ordStatusName);
        mBinding.tvShopName.setText(mInfo.shopName);
        mBinding.tvServName.setText(mInfo.servName);
        mBinding.tvOrdAmt.setText(KYAppUtil.formatAmount(mInfo.ordAmt, "$", false));
        mBinding.tvServNum.setText(String.format("x%s", mInfo.proNum));
        mBinding.tvTime.setText(timeStr);
        // Both rows are hidden before the switch so that only the current status can show them
        // again; after a reload from unpaid, the cancel-time row disappears.
        mBinding.tvVerify.setVisibility(View.GONE);
        mBinding.tvCancelTime.setVisibility(View.GONE);
        // The status is matched as a string; any value outside "0" to "3" keeps the previous
        // colour and icon.
        switch (mInfo.ordStatus) {
            case "0": //待支付
                mBinding.tvOrdStatusName.setTextColor(Color.parseColor("#FFFF8901"));
                mBinding.ivIcon.setImageResource(R.mipmap.ky_order_detail_go_pay_icon);
                mBinding.tvCancelTime.setVisibility(View.VISIBLE);
                // The countdown only starts for unpaid orders.
                dealDowntime(mInfo);
                break;
            case "1": //待使用
                mBinding.tvOrdStatusName.setTextColor(Color.parseColor("#FF219653"));
                mBinding.ivIcon.setImageResource(R.mipmap.ky_order_detail_go_use_icon);
                mBinding.llQrCode.setVisibility(View.VISIBLE);
                mBinding.tvVerifyCode.setText(mInfo.verifyCode);
                try {
                    // `qrCodeStr` is Base64 image data; a decode failure is only logged and leaves
                    // the image view as it was.
                    Bitmap bitmap = ImageHelper.decodeBase64ToBitmap(mInfo.qrCodeStr);
                    mBinding.ivQrCodeStr.setImageBitmap(bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "2": //使用完成
                mBinding.tvOrdStatusName.setTextColor(Color.parseColor("#FF1A1A1A"));
                mBinding.ivIcon.setImageResource(R.mipmap.ky_order_detail_verify_icon);
                mBinding.tvVerify.setVisibility(View.VISIBLE);
                String s = getString(R.string.ky_order_list_verify_time);
                mBinding.tvVerify.setText(String.format(s + "%s", mInfo.verifyTime));
                break;
            case "3": //已取消
                mBinding.tvOrdStatusName.setTextColor(Color.parseColor("#FF1A1A1A"));
                mBinding.ivIcon.setImageResource(R.mipmap.ky_order_detail_cancel_icon);
                break;
            default:
                break;
        }


        // Each button is shown only when its flag equals "1" exactly; null or any other value
        // hides it, and its label comes from the server.
        mBinding.tvServBtn.setVisibility("1".equals(mInfo.servBtn) ? View.VISIBLE : View.GONE);
        mBinding.tvServBtn.setText(mInfo.servBtnName);
        mBinding.tvRemarkBtn.setVisibility("1".equals(mInfo.comBtn) ? View.VISIBLE : View.GONE);
        mBinding.tvRemarkBtn.setText(mInfo.comBtnName);
        mBinding.tvCancelBtn.setVisibility("1".equals(mInfo.celBtn) ? View.VISIBLE : View.GONE);
        mBinding.tvCancelBtn.setText(mInfo.celBtnName);
        mBinding.tvPayBtn.setVisibility("1".equals(mInfo.payBtn) ? View.VISIBLE : View.GONE);
        mBinding.tvPayBtn.setText(mInfo.payBtnName);
        mBinding.tvDelBtn.setVisibility("1".equals(mInfo.delBtn) ? View.VISIBLE : View.GONE);
        mBinding.tvDelBtn.setText(mInfo.delBtnName);

        // Loads the service image with a corner radius of 4.
        ImageLoadUtil.loadImageCorner(this, mInfo.servImg, 4, mBinding.ivServImg);

        // Replaces the rows with the order's key/value list; the guard covers a response arriving
        // before `initRv` has created the adapter.
        if (mAdapter != null) {
            mAdapter.setNewData(mInfo.dataList);
        }
    }


    private void dealDowntime(QryMyOrderInfoBean info) {
        // Removing the old tick first keeps repeated loads from stacking several countdowns on the
        // handler.
        if (mDowntimeRunnable != null) {
            mHandler.removeCallbacks(mDowntimeRunnable);
            mDowntimeRunnable = null;
        }
        isStartDowntime = false;
        // Without a payment deadline no tick is scheduled.
        if (TextUtils.isEmpty(info.payEffTime)) return;
        mDowntimeRunnable = new Runnable() {
            @Override
            public void run() {

                // The deadline is parsed again on every tick; if parsing fails (-1), the tick ends
                // without rescheduling, so the countdown stops.
                long time = getTime(info.payEffTime);
                if (time == -1) return;

                Date date = new Date(System.currentTimeMillis());
                long timeDx = time - (date.getTime());//计算时间差值,单位毫秒

                System.out.println("服务器时间: " + time
                        + "   当前时间:" + date.getTime() + "  timeDx:" + timeDx);

                // While the deadline has not passed, the remaining time is shown and the tick
                // reposts itself after 1000 ms; for example, 90,500 ms remaining shows "01:30".
                if (timeDx >= 0) {
                    isStartDowntime = true;

                    String timeText = formatTime(timeDx);
                    String s = getString(R.string.OrderDetailActivity_downtime_start)
                            + timeText
                            + getString(R.string.OrderDetailActivity_downtime_end);

                    SpannableString ss = new SpannableString(s);
                    // The highlight span is placed by finding the formatted time inside the full
                    // sentence.
                    int startPosition = s.indexOf(timeText);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF8901")),
                            startPosition, startPosition + timeText.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mBinding.tvCancelTime.setText(ss);
                    mHandler.postDelayed(this, 1000);
                } else {
                    // Past the deadline nothing is reposted; the order is reloaded only if this
                    // countdown had been running, so the expired status is fetched once.
                    if (isStartDowntime) {
                        isStartDowntime = false;
                        initData();
                    }
                }
            }
        };
        mHandler.post(mDowntimeRunnable);
    }


    /**
     * Hours appear only when at least one full hour remains. For example, 3,725,000 ms gives hour
     * 1, minute 125,000/60,000 = 2 and second 5,000/1000 = 5, which is "01:02:05". 65,000 ms gives
     * "01:05". Values below 10 are zero-padded; larger hour counts print as they are.
     */
    public String formatTime(long timeDX) {
        String time = "00:00";
        try {
            long hour = timeDX / (60 * 60 * 1000);
            long minute = (timeDX % (60 * 60 * 1000)) / (60 * 1000);
            long second = (timeDX % (60 * 1000)) / 1000;

            if (hour > 0) {
                time = (hour < 10 ? "0" + hour : hour)
                        + ":" + (minute < 10 ? "0" + minute : minute)
                        + ":" + (second < 10 ? "0" + second : second)
                        + "";
            } else {
                time = (minute < 10 ? "0" + minute : minute)
                        + ":" + (second < 10 ? "0" + second : second)
                        + "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone into epoch milliseconds; null
     * or unparsable input is caught and returns -1, which callers treat as "no deadline".
     */
    public static long getTime(String timeStr) {
        try {
            String dataSource = timeStr;
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            Date date = sdf.parse(dataSource);
            return date.getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }


    private void initRv() {
        RecyclerViewUtil.noScrollVertically(mBinding.rv);
        // The adapter starts with no data and is filled by `updInfo`; each row shows the item's
        // key and value side by side.
        mAdapter = new BaseQuickAdapter<QryMyOrderInfoBean.DataListBean, BaseViewHolder>(R.layout.item_order_detail_info_list, null) {
            @Override
            protected void convert(BaseViewHolder helper, QryMyOrderInfoBean.DataListBean item) {
                helper
                        .setText(R.id.tv_name, item.key)
                        .setText(R.id.tv_value, item.value);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);

    }


    /**
     * 跳转评论
     */
    private void goRemark() {
        // The order is reloaded only when the remark screen reports `RESULT_OK`, so its buttons
        // reflect the new review state.
        startActivityForResult(RemarkActivity.getActIntent(this, mOrdId), new ResultCallBack() {
            @Override
            public void onSuccess(int resultCode, Intent data) {
                super.onSuccess(resultCode, data);
                if (resultCode == Activity.RESULT_OK) {
                    initData();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Clearing all pending posts stops the countdown, so no tick touches views or reloads
            // after the activity is destroyed.
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

}
