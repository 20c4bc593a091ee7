/*
 * Merchant-side screen that looks up a customer's orders by verification code and verifies one of
 * them. start() passes the code in, initData asks BVerifyOrderViewModel to query, and each result
 * arriving on mQryVerOrdList goes to updateUI, which fills the header and replaces the list.
 * Tapping a row makes it the single selected order; the verify button opens a bottom sheet for it,
 * and that sheet's callback shows a success toast and closes the screen 3 s later. The scan icon
 * leads through a tip dialog and a camera permission request to the scanner, whose result re-runs
 * the query with the scanned code.
 */
package com.ky.app.ui.activity.module_business.b_module_home.bverifyorder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldevo.base_common.base.BaseVmActivity;
import com.peldevo.zxing.zxing.ui.ZXingFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.ky.app.R;
import com.ky.app.bean.QryVerOrdListBean;
import com.ky.app.databinding.ActivityBVerifyOrderBinding;
import com.ky.app.databinding.RvEmptyViewBinding;
import com.ky.app.ui.activity.zxing.QRCodeScannerActivity;
import com.ky.app.ui.dialogfragment.bottomsheet.bverifysheetdialog.BVerifySheetDialogFragment;
import com.ky.app.utils.ImageLoadUtil;
import com.ky.app.widget.dialog.TipDialog;

import java.util.List;

/**
 * 描述：B端 - 顾客核销耗卡界面
 */
public class BVerifyOrderActivity extends BaseVmActivity<ActivityBVerifyOrderBinding, BVerifyOrderViewModel> {

    /**
     * Used only for the first query; a code returned by the scanner goes straight to the view
     * model and does not replace this field.
     */
    private String mVefCode;    //核销码
    /**
     * Selection lives only in each item's isSelected flag, which the click handler keeps to at
     * most one item.
     */
    private BaseQuickAdapter<QryVerOrdListBean.OrderListBean, BaseViewHolder> mAdapter;

    public static void start(FragmentActivity context, String vefCode) {
        Intent intent = new Intent(context, BVerifyOrderActivity.class);
        intent.putExtra("vefCode", vefCode);
        context.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {
        mVefCode = intent.getStringExtra("vefCode");
    }

    @Override
    public void initView() {
        hideTitleBar();
        initRv();
    }

    @Override
    public void initEvent() {
        // Every successful query, including re-queries after a scan, arrives here and replaces the
        // whole list.
        viewModel.mQryVerOrdList.observe(this, this::updateUI);
        mBinding.ivBack.setOnClickListener(v -> {   //返回按钮点击事件
            finish();
        });
        mBinding.tvVerify.setOnClickListener(v -> { //立即核销按钮点击事件
            showVerifyDialog();
        });
        mBinding.ivScan.setOnClickListener(v -> {   //扫码点击事件
            startScanner();
        });
    }

    /**
     * 显示核销弹窗
     */
    private void showVerifyDialog() {
        // Takes the first flagged item; since the click handler clears all other flags first, that
        // is the one the user tapped.
        QryVerOrdListBean.OrderListBean selOrderList = null;
        List<QryVerOrdListBean.OrderListBean> orderList = mAdapter.getData();
        for (QryVerOrdListBean.OrderListBean orderListBean : orderList) {
            if (orderListBean.isSelected) {
                selOrderList = orderListBean;
                break;
            }
        }
        // With nothing tapped yet, only a tip toast appears and no dialog opens.
        if (selOrderList == null) {
            showShortToast(getString(R.string.shp_verify_order_sel_tip));
            return;
        }
        BVerifySheetDialogFragment fragment = BVerifySheetDialogFragment.newInstance(selOrderList.ordId, selOrderList.serName);
        // Runs when the sheet reports success: the long toast is shown at once and the activity
        // finishes 3000 ms later through mHandler.
        fragment.setOnItemClickListener(() -> {
            mHandler.postDelayed(() -> {
                finish();
            }, 3000);
            ToastUtils.showLong(R.string.shp_verify_order_success_tip);
        });
        fragment.show(getSupportFragmentManager(), "BVerifySheetDialogFragment");
    }

    @Override
    public void initData() {
        viewModel.qryVerOrdList(this, mVefCode);
    }

    private void initRv() {
        // Starts with no data; rows appear only when updateUI calls setNewData.
        mAdapter = new BaseQuickAdapter<QryVerOrdListBean.OrderListBean, BaseViewHolder>(R.layout.b_item_verify_order_list, null) {

            @Override
            protected void convert(BaseViewHolder helper, QryVerOrdListBean.OrderListBean item) {
                // Stays true unless the order has at least one add-on item, and then hides both
                // the add-on header and its nested list.
                boolean isAllGone = true;
                // The same flag drives three views' selected state, so the layout selectors show
                // the whole row as picked.
                helper.getView(R.id.ll_item).setSelected(item.isSelected);
                helper.getView(R.id.ll_sub_item).setSelected(item.isSelected);
                helper.getView(R.id.iv_checkbox).setSelected(item.isSelected);
                // setGone here takes a visible flag, so the arrival time, amount, count and remark
                // rows each show only when that field is non-empty; each label string is prefixed
                // to the raw value.
                helper.setText(R.id.tv_ordId, getString(R.string.shp_verify_order_list_order_id) + item.ordId)
                        .setText(R.id.tv_serName, item.serName)
                        .setText(R.id.tv_ordTime, getString(R.string.shp_verify_order_list_order_time) + item.ordTime)
                        .setText(R.id.tv_arvTime, getString(R.string.shp_verify_order_list_order_arrive_time) + item.arvTime)
                        .setGone(R.id.tv_arvTime, !TextUtils.isEmpty(item.arvTime))
                        .setText(R.id.tv_ordAmt, getString(R.string.shp_verify_order_list_order_ordAmt) + item.ordAmt)
                        .setGone(R.id.tv_ordAmt, !TextUtils.isEmpty(item.ordAmt))
                        .setText(R.id.tv_proNum, getString(R.string.shp_verify_order_list_order_proNum) + item.proNum)
                        .setGone(R.id.tv_proNum, !TextUtils.isEmpty(item.proNum))
                        .setText(R.id.tv_remark, getString(R.string.shp_verify_order_list_order_remark) + item.remark)
                        .setGone(R.id.tv_remark, !TextUtils.isEmpty(item.remark))
                        .setText(R.id.tv_nickName, item.nickName);

                // Service image gets corners of radius 4, and the avatar is cropped to a circle.
                ImageLoadUtil.loadImageCorner(BVerifyOrderActivity.this, item.serImg, 4, helper.getView(R.id.iv_serImg));
                ImageLoadUtil.loadImageCircleCrop(BVerifyOrderActivity.this, item.avatar, helper.getView(R.id.iv_avatar));
                List<QryVerOrdListBean.OrderListBean.AddItemListBean> addItemList = item.addItemList;
                // A null or empty add-on list leaves the nested RecyclerView without a fresh
                // adapter; it is hidden just below.
                if (addItemList != null && !addItemList.isEmpty()) {
                    initAddServ(helper.getView(R.id.rv_itemList), item);
                    isAllGone = false;
                }
                helper.setGone(R.id.ll_fj_serv, !isAllGone).setGone(R.id.rv_itemList, !isAllGone);
            }
        };
        mAdapter.bindToRecyclerView(mBinding.rv);
        RvEmptyViewBinding emptyViewBinding = RvEmptyViewBinding.inflate(LayoutInflater.from(this));
        mAdapter.setEmptyView(emptyViewBinding.getRoot());
        // Clears every flag, then sets the tapped one, so a second tap elsewhere moves the
        // selection; notifyDataSetChanged redraws all rows so the old highlight disappears.
        mAdapter.setOnItemClickListener((adapter, view, position) -> { //条目点击事件
            List<QryVerOrdListBean.OrderListBean> data = mAdapter.getData();
            for (QryVerOrdListBean.OrderListBean item : data) {
                item.isSelected = false;
            }
            QryVerOrdListBean.OrderListBean orderList = mAdapter.getItem(position);
            orderList.isSelected = true;
            mAdapter.notifyDataSetChanged(); //刷新选中状态
        });
    }

    /**
     * 订单适配条目的附加服务适配器
     *
     * @param rv
     * @param item
     */
    private void initAddServ(RecyclerView rv, QryVerOrdListBean.OrderListBean item) {
        // This local adapter shadows the mAdapter field; a new one is built and bound to the
        // nested list on each bind of its parent row.
        BaseQuickAdapter<QryVerOrdListBean.OrderListBean.AddItemListBean, BaseViewHolder> mAdapter =
                new BaseQuickAdapter<QryVerOrdListBean.OrderListBean.AddItemListBean, BaseViewHolder>(R.layout.shp_item_verify_order_list, item.addItemList) {

                    @Override
                    protected void convert(BaseViewHolder helper, QryVerOrdListBean.OrderListBean.AddItemListBean item) {
                        helper.setText(R.id.tv_itemName, item.itemName)
                                .setText(R.id.tv_itemDesc, item.itemDesc)
                                .setText(R.id.tv_itemAmt, item.itemAmt);
                    }
                };
        mAdapter.bindToRecyclerView(rv);
        // The empty listener makes taps on add-on rows do nothing.
        mAdapter.setOnItemClickListener((adapter, view, position) -> { //条目点击事件
        });
    }

    /**
     * 更新UI方法
     *
     * @param data
     */
    private void updateUI(QryVerOrdListBean data) {
        ImageLoadUtil.loadImageCircleCrop(this, data.avatar, mBinding.ivAvatar);
        mBinding.tvNickName.setText(data.nickName);

        // If data arrives before initRv has built the adapter, only the header is updated and the
        // orders are dropped.
        if (mAdapter != null) {
            mAdapter.setNewData(data.orderList);
        }
    }

    /**
     * 扫一扫的点击事件
     */
    public void startScanner() {
        // Empty title; on confirm the camera permission is requested and then the tip dialog
        // closes.
        TipDialog dia = new TipDialog(this, "", getString(R.string.ky_permission_scan_tip), getString(R.string.ky_common_cancel), getString(R.string.ky_common_confirm));
        dia.setOnItemClickListener(new TipDialog.OnItemClickListener() {
            @Override
            public void onConfirm() {
                scannerPermission();
                dia.dismiss();
            }
        });
        dia.show();
    }

    /**
     * 扫一扫权限处理
     */
    private void scannerPermission() {
        XXPermissions.with(this).permission(Permission.CAMERA).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // Runs the scanner only when every requested permission was granted; a partial
                // grant does nothing.
                if (all) {
                    toScannerActivity();
                }
            }

            @Override
            public void onDenied(List<String> permissions, boolean never) {
                // The message is the scan tip followed by a numbered list of the denied
                // permissions; the positive button opens the settings page for them.
                String denTip = getString(R.string.permission_scan_tip) + "\n\n" + BVerifyOrderActivity.getAllPermissionDes(BVerifyOrderActivity.this, permissions);
                new AlertDialog.Builder(BVerifyOrderActivity.this)
                        .setTitle(getString(R.string.ky_common_tip))
                        .setMessage(denTip)
                        .setPositiveButton(getString(R.string.ky_common_go_setting), (dialog, which) -> XXPermissions.startPermissionActivity(BVerifyOrderActivity.this, permissions))
                        .setNegativeButton(getString(R.string.ky_common_cancel), null).show();
            }
        });
    }

    /**
     * 扫一扫回调数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed scan returns without querying.
        if (resultCode != RESULT_OK) return;
        // 1638 is the request code toScannerActivity passes to startActivityForResult.
        if (requestCode == 1638) {
            // The scanned text comes back under the key result and is queried like the initial
            // code.
            String vefCode = data.getStringExtra("result"); //核销码
            viewModel.qryVerOrdList(this, vefCode);
        }
    }

    /**
     * 扫一扫跳转界面
     */
    private void toScannerActivity() {
        Intent intent = new Intent(BVerifyOrderActivity.this, QRCodeScannerActivity.class);
        Uri uri = Uri.parse("zxinglibrary://" + getPackageName());
        Uri.Builder builder = uri.buildUpon().appendPath("scanner").appendQueryParameter(ZXingFragment.SHOW_FLASH_LIGHT, "true");
        intent.setData(builder.build());
        startActivityForResult(intent, 1638);
    }

    /**
     * Numbers each permission and joins with newlines, no trailing one: two permissions give
     * "1、desc1\n2、desc2"; an empty list gives an empty string.
     */
    public static String getAllPermissionDes(Context context, List<String> permissions) {
        StringBuilder permissionDes = new StringBuilder();
        int size = permissions.size();
        for (int i = 0; i < size; i++) {
            permissionDes.append(i + 1).append("、").append(getPermissionDes(context, permissions.get(i)));
            if (i < size - 1) {
                permissionDes.append("\n");
            }
        }
        return permissionDes.toString();
    }

    /**
     * Returns the permission's label in 【】 followed by its description, or an empty string when
     * the system does not know the permission name.
     */
    public static CharSequence getPermissionDes(Context context, String permission) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PermissionInfo permissionInfo = packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA);
            return "【" + permissionInfo.loadLabel(packageManager) + "】" + permissionInfo.loadDescription(packageManager);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }
}
