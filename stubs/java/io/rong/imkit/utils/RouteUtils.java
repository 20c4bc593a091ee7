/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: opens the kit's screens.
 */
package io.rong.imkit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.rong.imkit.ConversationStore;
import io.rong.imkit.conversation.ConversationActivity;
import io.rong.imlib.model.Conversation;

public class RouteUtils {

    /**
     * Opens the conversation with targetId (it joins the conversation list) and shows it in
     * ConversationActivity; the bundle's values go along as extras.
     */
    public static void routeToConversationActivity(Context context, Conversation.ConversationType conversationType, String targetId, Bundle bundle) {
        ConversationStore.open(conversationType, targetId);
        Intent intent = new Intent(context, ConversationActivity.class);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        intent.putExtra(ConversationActivity.EXTRA_CONVERSATION_TYPE, conversationType.name());
        intent.putExtra(ConversationActivity.EXTRA_TARGET_ID, targetId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
