/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: loads the portraits the kit shows, with Glide; the app overrides both methods.
 */
package io.rong.imkit;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class GlideKitImageEngine {

    /** Loads the portrait of a row of the conversation list. */
    public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
        Glide.with(context).load(url).into(imageView);
    }

    /** Loads the portrait of a message's sender in a conversation. */
    public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
        Glide.with(context).load(url).into(imageView);
    }
}
