/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: a row of the conversation list, handed to the app's list click listener.
 */
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class BaseUiConversation {
    public final Conversation conversation;

    public BaseUiConversation(Conversation conversation) {
        this.conversation = conversation;
    }
}
