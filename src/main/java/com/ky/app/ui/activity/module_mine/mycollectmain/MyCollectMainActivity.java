/*
 * Shows the user's saved items in three tabs (collections, reviews and likes), each backed by its
 * own list fragment in a ViewPager2 linked to a TabLayout. initView sets the title and then builds
 * the pager. A selection listener swaps in a custom text view for the selected tab, the fragment
 * list and titles are filled in matching order, and a TabLayoutMediator ties tab positions to
 * pages. The paired ViewModel holds no state for this page.
 */
package com.ky.app.ui.activity.module_mine.mycollectmain;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.peldevo.base_common.base.BaseVmActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ky.app.R;
import com.ky.app.databinding.ActivityMyCollectMainBinding;
import com.ky.app.databinding.CustomTablayoutTextviewBinding;
import com.ky.app.ui.activity.module_mine.fragment.collectlist.CollectListFragment;
import com.ky.app.ui.activity.module_mine.fragment.likelist.LikeListFragment;
import com.ky.app.ui.activity.module_mine.fragment.remarklist.RemarkListFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectMainActivity extends BaseVmActivity<ActivityMyCollectMainBinding, MyCollectMainViewModel> {


    /**
     * Opens the page with no extras; the activity reads nothing from its intent.
     */
    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, MyCollectMainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {

    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_my_collect_title));

        initVp2();
    }

    /**
     * Holds pre-built fragments that the adapter hands out by position; index i must match index i
     * in titles.
     */
    List<Fragment> fragments = new ArrayList<>();

    /**
     * vp2联动指示器
     */
    private void initVp2() {
        // Registered before the mediator is attached, so the listener is already in place when
        // attach creates and selects the tabs.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh custom view is inflated on each selection and given the tab's text,
                // which replaces the tab's default label display.
                CustomTablayoutTextviewBinding dataBinding2 = CustomTablayoutTextviewBinding.inflate(getLayoutInflater());
                dataBinding2.tvTxt.setText(tab.getText());
                tab.setCustomView(dataBinding2.getRoot());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Dropping the custom view returns the tab to its default label, so only the
                // selected tab carries the custom styling.
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Clearing first keeps the list at three entries if this method runs again.
        fragments.clear();
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.ky_my_collect_collect));
        titles.add(getString(R.string.ky_my_collect_pingjia));
        titles.add(getString(R.string.ky_my_collect_zan));
        // The order here defines page order: 0 is collections, 1 is reviews, 2 is likes, matching
        // titles.
        fragments.add(CollectListFragment.newInstance(null));
        fragments.add(RemarkListFragment.newInstance(null));
        fragments.add(LikeListFragment.newInstance(null));


        //viewpager2适配器
        mBinding.vp2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment createFragment(int position) {
                // Returns the stored instance instead of creating a new one, so each position maps
                // to the same fragment object every time.
                return fragments.get(position);
            }
        });

        //tablayout+vp2联动
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.vp2, (tab, position) -> tab.setText(titles.get(position)));
        // attach builds one tab per adapter item, labels it from titles by position, and keeps tab
        // and page selection in sync.
        tabLayoutMediator.attach();
    }


    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
