/*
 * Hosts three message pages (notices, chats, reviews) in a ViewPager2 whose tabs are linked by
 * TabLayoutMediator. initView pads the status bar area and builds the pager, while the event and
 * data hooks stay empty.
 */
package com.ky.app.ui.activity.module_business.fragment.bmessage;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.peldevo.base_common.base.BaseVmFragment;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ky.app.R;
import com.ky.app.databinding.FragmentBMessageBinding;
import com.ky.app.ui.activity.module_business.b_module_message.fragment.bchatlist.BChatListFragment;
import com.ky.app.ui.activity.module_business.b_module_message.fragment.bnoticemsg.BNoticeMsgFragment;
import com.ky.app.ui.activity.module_business.b_module_message.fragment.breviewlist.BReviewListFragment;
import com.ky.app.utils.KYAppUtil;

import java.util.ArrayList;
import java.util.List;

public class BMessageFragment extends BaseVmFragment<FragmentBMessageBinding, BMessageViewModel> {

    /**
     * Page instances handed out by the pager adapter, indexed by tab position.
     */
    List<Fragment> fragments = new ArrayList<>();

    public static Fragment newInstance(Bundle bundle) {
        BMessageFragment fragment = new BMessageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        KYAppUtil.setStatusBarHeight2View(mBinding.stateViewHeight);
        initVp2();
    }

    private void initVp2() {
        // Clearing first keeps the list at three pages if initView runs again.
        fragments.clear();
        // Title order must match the order the fragments are added below, because both are looked
        // up by the same position.
        final String[] title = {getString(R.string.shp_msg_notice_msg), getString(R.string.shp_msg_chat), getString(R.string.shp_msg_review)};
        fragments.add(BNoticeMsgFragment.newInstance(null));
        fragments.add(BChatListFragment.newInstance(null));
        fragments.add(BReviewListFragment.newInstance(null));

        mBinding.vp2.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public int getItemCount() {
                return fragments.size();
            }

            @Override
            public Fragment createFragment(int position) {
                // Returns the prebuilt instance for the position instead of creating a new
                // fragment.
                return fragments.get(position);
            }
        });

        new TabLayoutMediator(mBinding.tabLayout, mBinding.vp2, (tab, position) -> tab.setText(title[position])).attach();
    }


    @Override
    public void initEvent() {
    }

    @Override
    public void loadData() {
    }
}
