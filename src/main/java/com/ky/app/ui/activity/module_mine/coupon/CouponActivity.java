/*
 * Shows coupon lists in a ViewPager2 with one tab per entry of the "vouch_qry_type" dictionary.
 * initData asks CouponViewModel for the dictionary, and initEvent observes the result. When it
 * arrives, initVp2 builds one CouponListFragment per entry, keyed by the entry's dictValue and
 * titled by its dictLabel. A TabLayoutMediator then links the tabs to the pages, and the selected
 * tab swaps in a custom text view.
 */
package com.ky.app.ui.activity.module_mine.coupon;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.peldevo.base_common.base.BaseVmActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ky.app.R;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.ActivityCouponBinding;
import com.ky.app.databinding.CustomTablayoutTextviewBinding;
import com.ky.app.ui.activity.module_mine.fragment.couponlist.CouponListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class CouponActivity extends BaseVmActivity<ActivityCouponBinding, CouponViewModel> {


    /**
     * Starts the screen with no extras, which is why prepareData reads nothing from the intent.
     */
    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, CouponActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_coupon_title));
    }

    @Override
    public void initEvent() {
        // Every new dictionary value rebuilds the pager; datalist is iterated directly, so it must
        // not be null.
        viewModel.mQryDictList.observe(this, new Observer<QryDictListBean>() {
            @Override
            public void onChanged(QryDictListBean qryDictListBean) {
                initVp2(qryDictListBean.datalist);
            }
        });
    }

    @Override
    public void initData() {
        // The response is not returned here; it arrives through mQryDictList, which initEvent
        // observes.
        viewModel.qryDictList(this, "vouch_qry_type");
    }

    @Override
    public void prepareData(Intent intent) {
    }

    /**
     * Page fragments held by the activity and handed to the adapter by position; refilled on each
     * rebuild.
     */
    List<Fragment> fragments = new ArrayList<>();

    private void initVp2(List<QryDictListBean.DatalistBean> datalistBeans) {
        // Only the selected tab carries the custom layout: it is set on selection and set back to
        // null on unselection.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh binding is inflated for each selection, because a view can have only one
                // parent and the previous tab drops its view.
                CustomTablayoutTextviewBinding customTablayoutTextviewBinding = CustomTablayoutTextviewBinding.inflate(getLayoutInflater());
                customTablayoutTextviewBinding.tvTxt.setText(tab.getText());
                tab.setCustomView(customTablayoutTextviewBinding.getRoot());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Cleared first so a repeated dictionary emission replaces the pages instead of appending
        // to them.
        fragments.clear();
        List<String> titles = new ArrayList<>();
        // titles and fragments stay index-aligned, e.g. entries [A→1, B→2] give tab 0 "A" over a
        // fragment for "1" and tab 1 "B" over one for "2".
        for (QryDictListBean.DatalistBean item : datalistBeans) {
            titles.add(item.dictLabel);
            fragments.add(CouponListFragment.newInstance(item.dictValue));
        }
        // Returns the pre-built instances rather than creating fragments on demand, so page count
        // equals the number of dictionary entries.
        mBinding.vp2.setAdapter(new FragmentStateAdapter(this) {

            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }
        });
        // Must run after setAdapter: TabLayoutMediator.attach throws if the ViewPager2 has no
        // adapter. It creates one tab per page and titles it from the matching titles entry.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.vp2, (tab, position) -> tab.setText(titles.get(position))).attach();
    }
}
