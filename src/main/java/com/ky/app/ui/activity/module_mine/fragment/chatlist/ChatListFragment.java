/*
 * Embeds the conversation list fragment from the imported IM kit as a child of this fragment,
 * placing it in the layout's container view when the view is set up. The event and data hooks are
 * empty, so this fragment neither loads data nor observes its view model.
 */
package com.ky.app.ui.activity.module_mine.fragment.chatlist;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.peldevo.base_common.base.BaseVmFragment;
import com.ky.app.R;
import com.ky.app.databinding.FragmentChatListBinding;

import io.rong.imkit.conversationlist.ConversationListFragment;

public class ChatListFragment extends BaseVmFragment<FragmentChatListBinding, ChatListViewModel> {

    public static Fragment newInstance(Bundle bundle) {
        ChatListFragment fragment = new ChatListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView(View view) {
        //创建会话列表对象
        ConversationListFragment listFragment = new ConversationListFragment();
        // The child fragment manager ties the nested list to this fragment's lifecycle. Using
        // replace rather than add means a second initView call swaps out the old list instead of
        // stacking another one in R.id.container.
        FragmentManager supportFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.container, listFragment);
        transaction.commit();
    }

    @Override
    public void initEvent() {

    }

    @Override
    public void loadData() {

    }

}
