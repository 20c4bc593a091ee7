/*
 * Hosts the Rong IM kit's ConversationListFragment inside this fragment's R.id.container. initView
 * is the only hook with code; the others are empty.
 */
package com.ky.app.ui.activity.module_business.b_module_message.fragment.bchatlist;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.databinding.FragmentBChatListBinding;

import io.rong.imkit.conversationlist.ConversationListFragment;

public class BChatListFragment extends BaseVmFragment<FragmentBChatListBinding, BChatListViewModel> {

    public static Fragment newInstance(Bundle args) {
        BChatListFragment fragment = new BChatListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        ConversationListFragment conversationListFragment = new ConversationListFragment();
        // The child fragment manager ties the nested list to this fragment's lifecycle, and
        // replace swaps out whatever is already in the container, so a second initView does not
        // stack two lists.
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.container, conversationListFragment);
        transaction.commit();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void loadData() {

    }
}
