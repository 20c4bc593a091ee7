/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat service that is not
 * rebuilt here: its in-memory state, the conversations opened in this process (most recently used
 * first) and the messages sent in them. Nothing leaves the device. Listeners hear of each change
 * on the main thread.
 */
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public final class ConversationStore {
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    private static final LinkedHashMap<String, Conversation> CONVERSATIONS = new LinkedHashMap<>();
    private static final Map<String, List<Message>> MESSAGES = new LinkedHashMap<>();
    private static final List<Runnable> LISTENERS = new CopyOnWriteArrayList<>();

    private ConversationStore() {
    }

    /** Opens the conversation (or moves it to the top of the list) and returns it. */
    public static Conversation open(Conversation.ConversationType conversationType, String targetId) {
        Conversation conversation;
        synchronized (CONVERSATIONS) {
            String key = key(conversationType, targetId);
            conversation = CONVERSATIONS.remove(key);
            if (conversation == null) {
                conversation = new Conversation(conversationType, targetId);
            }
            // Re-inserted at the end; getConversations lists the end first.
            CONVERSATIONS.put(key, conversation);
        }
        notifyListeners();
        return conversation;
    }

    /** Adds the message to its conversation, which is opened first. */
    public static void addMessage(Message message) {
        open(message.getConversationType(), message.getTargetId());
        synchronized (CONVERSATIONS) {
            String key = key(message.getConversationType(), message.getTargetId());
            List<Message> messages = MESSAGES.get(key);
            if (messages == null) {
                messages = new ArrayList<>();
                MESSAGES.put(key, messages);
            }
            messages.add(message);
        }
        notifyListeners();
    }

    /** The conversations, most recently used first. */
    public static List<Conversation> getConversations() {
        synchronized (CONVERSATIONS) {
            List<Conversation> conversations = new ArrayList<>(CONVERSATIONS.values());
            Collections.reverse(conversations);
            return conversations;
        }
    }

    /** The messages of a conversation, oldest first. */
    public static List<Message> getMessages(Conversation.ConversationType conversationType, String targetId) {
        synchronized (CONVERSATIONS) {
            List<Message> messages = MESSAGES.get(key(conversationType, targetId));
            return messages == null ? new ArrayList<>() : new ArrayList<>(messages);
        }
    }

    /** Forgets every conversation, as when the user logs out. */
    public static void clear() {
        synchronized (CONVERSATIONS) {
            CONVERSATIONS.clear();
            MESSAGES.clear();
        }
        notifyListeners();
    }

    public static void addListener(Runnable listener) {
        LISTENERS.add(listener);
    }

    public static void removeListener(Runnable listener) {
        LISTENERS.remove(listener);
    }

    private static String key(Conversation.ConversationType conversationType, String targetId) {
        return conversationType.getName() + ":" + targetId;
    }

    private static void notifyListeners() {
        MAIN_HANDLER.post(() -> {
            for (Runnable listener : LISTENERS) {
                listener.run();
            }
        });
    }
}
