/*
 * Shows the message center as two tabs, notices and chats, paged by a ViewPager2 linked to a
 * TabLayout, and can open on either tab. start puts the requested tab index into the intent and
 * prepareData reads it into mTabPos. initVp2 then builds the fragments, adapter and mediator
 * before moving the pager to that index.
 */
package com.ky.app.ui.activity.module_mine.mymessage;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.peldevo.base_common.base.BaseVmActivity;
import com.google.android.material.tabs.TabLayoutMediator;
import com.ky.app.R;
import com.ky.app.databinding.ActivityMyMessageBinding;
import com.ky.app.ui.activity.module_mine.fragment.chatlist.ChatListFragment;
import com.ky.app.ui.activity.module_mine.fragment.noticemsg.NoticeMsgFragment;

import java.util.ArrayList;
import java.util.List;

public class MyMessageActivity extends BaseVmActivity<ActivityMyMessageBinding, MyMessageViewModel> {


    /**
     * tabPos is the page to open first: 0 for notices, 1 for chats.
     */
    public static void start(FragmentActivity activity, int tabPos) {
        Intent intent = new Intent(activity, MyMessageActivity.class);
        intent.putExtra("tabPos", tabPos);
        activity.startActivity(intent);
    }

    @Override
    public void prepareData(Intent intent) {
        // Defaults to 0, the notice tab, when the extra is absent.
        mTabPos = intent.getIntExtra("tabPos", 0);
    }

    @Override
    public void initView() {
        setCenterTitle(getString(R.string.ky_my_msg_title));

        initVp2();
    }

    /**
     * Must be set by prepareData before initVp2 runs; otherwise it keeps its default of 0 and the
     * pager stays on the first page.
     */
    private int mTabPos;
    List<Fragment> fragments = new ArrayList<>();

    /**
     * vp2联动指示器
     */
    private void initVp2() {
        fragments.clear();
        // Titles are indexed by page position, so their order must match the fragment order below.
        String[] titles = new String[]{getString(R.string.ky_my_msg_sub_title_1), getString(R.string.ky_my_msg_sub_title_2)};
        fragments.add(NoticeMsgFragment.newInstance(null));
        fragments.add(ChatListFragment.newInstance(null));

        //viewpager2适配器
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

        //tablayout+vp2联动
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(mBinding.tabLayout, mBinding.vp2, (tab, position) -> tab.setText(titles[position]));
        tabLayoutMediator.attach();

        // Called after the adapter is set and the mediator is attached, so there are pages to move
        // to and the tab indicator follows; for example, tabPos 1 opens the chat list.
        mBinding.vp2.setCurrentItem(mTabPos);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initEvent() {

    }
}
