/*
 * Shows the order list on its own screen: start launches this activity, and initView hides the
 * title bar and places an OrderFragment, created with true, into the fragment_container layout.
 */
package com.ky.app.ui.activity.module_order.orderlistmain;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.peldevo.base_common.base.BaseVmActivity;
import com.ky.app.R;
import com.ky.app.databinding.ActivityOrderListMainBinding;
import com.ky.app.ui.fragment.order.OrderFragment;

public class OrderListMainActivity extends BaseVmActivity<ActivityOrderListMainBinding, OrderListMainViewModel> {

    public static void start(FragmentActivity fragmentActivity) {
        fragmentActivity.startActivity(new Intent(fragmentActivity, OrderListMainActivity.class));
    }
    @Override
    public void prepareData(Intent intent) {
    }

    @Override
    public void initView() {
        hideTitleBar();
        OrderFragment orderFragment = OrderFragment.newInstance(true);
        // replace swaps out whatever the container already holds, so only this fragment ends up
        // inside it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, orderFragment).commit();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void initData() {

    }
}
