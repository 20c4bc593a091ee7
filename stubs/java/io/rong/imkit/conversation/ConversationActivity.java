/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: the conversation screen, showing the target's name (from the app's user-info
 * provider, the target id until it answers) and the messages sent in the conversation this process
 * (ConversationStore), oldest first. Message clicks go to the app's ConversationClickListener.
 * The manifest declares it.
 */
package io.rong.imkit.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.ConversationStore;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.ConversationClickListener;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.userinfo.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

/**
 * Unlike the kit's screen, which hosts an input bar and shows each message's content, this one has
 * no input, so it cannot send. It shows only the sender's name, plus a rich message's title and
 * description.
 */
public class ConversationActivity extends Activity {
    /** The ConversationType's enum name. */
    public static final String EXTRA_CONVERSATION_TYPE = "conversationType";
    public static final String EXTRA_TARGET_ID = "targetId";

    private Conversation.ConversationType mConversationType;
    private String mTargetId;
    private TextView mTitleView;
    private LinearLayout mMessageLayout;
    private final Runnable mConversationChanged = this::showConversation;
    private final RongUserInfoManager.UserDataObserver mUserDataObserver = new RongUserInfoManager.UserDataObserver() {
        @Override
        public void onUserUpdate(UserInfo info) {
            showConversation();
        }

        @Override
        public void onGroupUpdate(Group info) {
            showConversation();
        }

        @Override
        public void onGroupUserInfoUpdate(GroupUserInfo info) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mConversationType = Conversation.ConversationType.valueOf(getIntent().getStringExtra(EXTRA_CONVERSATION_TYPE));
        mTargetId = getIntent().getStringExtra(EXTRA_TARGET_ID);

        int padding = dp(12);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mTitleView = new TextView(this);
        mTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mTitleView.setPadding(padding, padding, padding, padding);
        root.addView(mTitleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ScrollView scrollView = new ScrollView(this);
        mMessageLayout = new LinearLayout(this);
        mMessageLayout.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(mMessageLayout, new ScrollView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ConversationStore.addListener(mConversationChanged);
        RongUserInfoManager.getInstance().addUserDataObserver(mUserDataObserver);
        showConversation();
    }

    @Override
    protected void onStop() {
        ConversationStore.removeListener(mConversationChanged);
        RongUserInfoManager.getInstance().removeUserDataObserver(mUserDataObserver);
        super.onStop();
    }

    private void showConversation() {
        String name = mTargetId;
        if (mConversationType == Conversation.ConversationType.PRIVATE) {
            name = userName(mTargetId);
        } else {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(mTargetId);
            if (group != null && !TextUtils.isEmpty(group.getName())) {
                name = group.getName();
            }
        }
        setTitle(name);
        mTitleView.setText(name);

        mMessageLayout.removeAllViews();
        int padding = dp(12);
        for (Message message : ConversationStore.getMessages(mConversationType, mTargetId)) {
            StringBuilder text = new StringBuilder(userName(message.getSenderUserId())).append(':');
            if (message.getContent() instanceof RichContentMessage) {
                RichContentMessage content = (RichContentMessage) message.getContent();
                if (!TextUtils.isEmpty(content.getTitle())) {
                    text.append('\n').append(content.getTitle());
                }
                if (!TextUtils.isEmpty(content.getDesc())) {
                    text.append('\n').append(content.getDesc());
                }
            }
            TextView messageView = new TextView(this);
            messageView.setText(text);
            messageView.setPadding(padding, padding / 2, padding, padding / 2);
            // Only message clicks reach the app's listener here, and the result of onMessageClick
            // is dropped. The kit also reports portrait clicks, and it runs its own handling when
            // a click returns false.
            messageView.setOnClickListener(v -> {
                ConversationClickListener listener = IMCenter.getConversationClickListener();
                if (listener != null) {
                    listener.onMessageClick(this, v, message);
                }
            });
            messageView.setOnLongClickListener(v -> {
                ConversationClickListener listener = IMCenter.getConversationClickListener();
                return listener != null && listener.onMessageLongClick(this, v, message);
            });
            mMessageLayout.addView(messageView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }

    /** The provider's name for userId, or the id itself while it is unknown. */
    private String userName(String userId) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(userId);
        return userInfo == null || TextUtils.isEmpty(userInfo.getName()) ? userId : userInfo.getName();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
