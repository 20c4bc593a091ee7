/*
 * Builds an order screen whose tabs and pages come from a server dictionary list. loadData asks
 * OrderViewModel for the "qry_ord_type" dictionary, and initEvent observes the result. Each
 * emission runs initVp2, which rebuilds the fragments list with one OrderListFragment per
 * dictionary entry and binds that list to the pager and the tab strip. setUserVisibleHint shares
 * the same list: it passes visibility to every page and lazily loads the current one. The
 * isNeedBack argument, read in initView, both shows the back arrow and is handed on to each page.
 */
package com.ky.app.ui.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.peldevo.base_common.base.BaseVmFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ky.app.bean.QryDictListBean;
import com.ky.app.databinding.CustomTablayoutTextviewBinding;
import com.ky.app.databinding.FragmentOrderBinding;
import com.ky.app.ui.activity.module_order.fragment.orderlist.OrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseVmFragment<FragmentOrderBinding, OrderViewModel> {

    /**
     * Filled from the arguments in initView; it stays false when the fragment has no arguments.
     */
    private boolean mIsNeedBack;
    /**
     * Pages in tab order: index i matches datalist entry i and pager position i.
     */
    List<OrderListFragment> fragments = new ArrayList<>();

    /**
     * Stores the flag under the key "isNeedBack", which initView reads back. Putting it in the
     * arguments, rather than in a constructor, lets it come back when the fragment is recreated.
     */
    public static OrderFragment newInstance(boolean isNeedBack) {
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isNeedBack", isNeedBack);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        if (getArguments() != null) {
            mIsNeedBack = getArguments().getBoolean("isNeedBack");
        }
        mBinding.ivBack.setVisibility(mIsNeedBack ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initEvent() {
        viewModel.mQryDictList.observe(this, bean -> initVp2(bean));
        // The back arrow finishes the whole hosting activity, not just this fragment.
        mBinding.ivBack.setOnClickListener(view -> requireActivity().finish());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can run before any data has arrived. With an empty list, the get below throws, the
        // catch prints it, and no page is loaded yet.
        try {
            int i = 0;
            while (i < fragments.size()) {
                fragments.get(i).isOrderPageShow(isVisibleToUser);
                i++;
            }
            if (isVisibleToUser) {
                // The pager's current item picks the page: with the pager on item 2,
                // fragments.get(2).lazyLoad() runs.
                OrderListFragment orderListFragment = fragments.get(mBinding.vp2.getCurrentItem());
                orderListFragment.lazyLoad();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadData() {
        viewModel.qryDictList(this, "qry_ord_type");
    }

    private void initVp2(QryDictListBean bean) {
        // A selected tab shows a freshly inflated custom text view, and unselecting removes it so
        // the tab falls back to its default view.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(@NonNull TabLayout.Tab tab) {
                CustomTablayoutTextviewBinding from = CustomTablayoutTextviewBinding.inflate(getLayoutInflater());
                from.tvTxt.setText(tab.getText());
                tab.setCustomView(from.getRoot());
            }

            @Override
            public void onTabUnselected(@NonNull TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(@NonNull TabLayout.Tab tab) {

            }
        });
        // Clearing before refilling stops a second dictionary emission from adding pages after the
        // old ones.
        fragments.clear();
        for (QryDictListBean.DatalistBean datalistBean : bean.datalist) {
            fragments.add(OrderListFragment.newInstance(datalistBean.dictValue, mIsNeedBack));
        }
        // The adapter returns the prebuilt instances instead of creating new ones, so the pager
        // shows the same objects that setUserVisibleHint talks to.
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

        // Each tab label comes from the same datalist index as its page: position 1 gets
        // datalist[1].dictLabel above the page built from datalist[1].dictValue.
        new TabLayoutMediator(mBinding.tabLayout, mBinding.vp2, (tab, position) ->
                tab.setText(bean.datalist.get(position).dictLabel)
        ).attach();
    }
}
