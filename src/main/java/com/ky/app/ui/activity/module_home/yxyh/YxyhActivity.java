/*
 * Shows a screen whose content is a ViewPager2 tied to a TabLayout. It currently holds a single
 * YxyhListFragment page under a blank tab title. initView sets the title and calls initVp2.
 * initVp2 registers the tab listener, builds the page list and its matching title list, installs
 * the adapter, and then attaches the mediator that creates the tabs. The selected tab draws its
 * text through an inflated custom view; other tabs fall back to the default view.
 */
package com.ky.app.ui.activity.module_home.yxyh;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.peldevo.base_common.base.BaseVmActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ky.app.R;
import com.ky.app.databinding.ActivityYxyhBinding;
import com.ky.app.databinding.CustomTablayoutTextviewBinding;
import com.ky.app.ui.activity.module_home.fragment.yxyhlist.YxyhListFragment;

import java.util.ArrayList;
import java.util.List;

public class YxyhActivity extends BaseVmActivity<ActivityYxyhBinding, YxyhViewModel> {

    List<Fragment> fragments = new ArrayList<>();

    /**
     * Opens the screen with no extras, which is why prepareData has nothing to read.
     */
    public static void start(FragmentActivity activity) {
        Intent intent = new Intent(activity, YxyhActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(@Nullable Intent intent) {

    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_jy_yhq));
        initVp2();
    }

    private void initVp2() {
        // The listener is added before the mediator attaches. When the mediator creates the first
        // tab, that tab is selected and gets its custom view straight away.
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A fresh custom view is inflated on every selection. It is removed on unselection
                // so the tab returns to its default look.
                CustomTablayoutTextviewBinding binding = CustomTablayoutTextviewBinding.inflate(getLayoutInflater());
                binding.tvTxt.setText(tab.getText());
                tab.setCustomView(binding.getRoot());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.setCustomView(null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Clearing first keeps repeated calls from stacking duplicate pages.
        fragments.clear();
        List<String> stringList = new ArrayList<>();
        // Titles are looked up by page position in the mediator below, so this list needs one
        // entry per fragment. One title and one fragment give one tab; a page without a title
        // would throw on lookup.
        stringList.add(" ");

        fragments.add(YxyhListFragment.newInstance(null));


        // The adapter hands out the prebuilt instances from fragments, so the page count and
        // contents come entirely from that list.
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

        // 关联tablayout和viewpager2
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.vp2, (tab, position) -> tab.setText(stringList.get(position)));
        tabLayoutMediator.attach();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {
    }


}
