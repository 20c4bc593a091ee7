/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: the conversation list, a plain list of the conversations opened in this process
 * (ConversationStore), most recent first, each with the portrait and name the app's user-info
 * provider gives (the target id until it answers). A row click the app's list listener does not
 * handle opens the conversation.
 */
package io.rong.imkit.conversationlist;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import io.rong.imkit.ConversationStore;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

public class ConversationListFragment extends Fragment {
    private LinearLayout mListLayout;
    private final Runnable mConversationsChanged = this::showConversations;
    private final RongUserInfoManager.UserDataObserver mUserDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            showConversations();
        }

        @Override
        public void onGroupUpdate(Group info) {
            showConversations();
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo info) {
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scrollView = new ScrollView(inflater.getContext());
        mListLayout = new LinearLayout(inflater.getContext());
        mListLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mListLayout, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return scrollView;
    }

    @Override
    public void onStart() {
        super.onStart();
        ConversationStore.addListener(mConversationsChanged);
        RongUserInfoManager.getInstance().addUserDataObserver(mUserDataObserver);
        showConversations();
    }

    @Override
    public void onStop() {
        ConversationStore.removeListener(mConversationsChanged);
        RongUserInfoManager.getInstance().removeUserDataObserver(mUserDataObserver);
        super.onStop();
    }

    private void showConversations() {
        Context context = getContext();
        if (mListLayout == null || context == null) {
            return;
        }
        mListLayout.removeAllViews();
        int padding = dp(context, 12);
        int portraitSize = dp(context, 48);
        // Each row shows only a portrait and a name, unlike the IMKit conversation list, which
        // also shows each conversation's last message, its time and its unread count; this stub
        // keeps none of those.
        for (Conversation conversation : ConversationStore.getConversations()) {
            Conversation.ConversationType conversationType = conversation.getConversationType();
            String targetId = conversation.getTargetId();
            String name = targetId;
            Uri portraitUri = null;
            if (conversationType == Conversation.ConversationType.PRIVATE) {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                if (userInfo != null) {
                    name = TextUtils.isEmpty(userInfo.getName()) ? targetId : userInfo.getName();
                    portraitUri = userInfo.getPortraitUri();
                }
            } else {
                Group group = RongUserInfoManager.getInstance().getGroupInfo(targetId);
                if (group != null && !TextUtils.isEmpty(group.getName())) {
                    name = group.getName();
                }
            }

            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            ImageView portrait = new ImageView(context);
            if (portraitUri != null) {
                RongConfigCenter.featureConfig().getKitImageEngine()
                        .loadConversationListPortrait(context, portraitUri.toString(), portrait, conversation);
            }
            row.addView(portrait, new LinearLayout.LayoutParams(portraitSize, portraitSize));
            TextView nameView = new TextView(context);
            nameView.setText(name);
            nameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            LinearLayout.LayoutParams nameParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
            nameParams.leftMargin = padding;
            row.addView(nameView, nameParams);

            row.setOnClickListener(v -> {
                ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener == null || !listener.onConversationClick(context, v, new BaseUiConversation(conversation))) {
                    RouteUtils.routeToConversationActivity(context, conversationType, targetId, null);
                }
            });
            row.setOnLongClickListener(v -> {
                ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                return listener != null && listener.onConversationLongClick(context, v, new BaseUiConversation(conversation));
            });
            portrait.setOnClickListener(v -> {
                ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                if (listener != null) {
                    listener.onConversationPortraitClick(context, conversationType, targetId);
                }
            });
            portrait.setOnLongClickListener(v -> {
                ConversationListBehaviorListener listener = RongIM.getConversationListBehaviorListener();
                return listener != null && listener.onConversationPortraitLongClick(context, conversationType, targetId);
            });
            mListLayout.addView(row, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    private static int dp(Context context, int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
