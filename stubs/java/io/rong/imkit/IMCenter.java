/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat service that is not
 * rebuilt here: init with the app key, and sending. A sent message is kept in its in-memory
 * conversation (ConversationStore) as sent by the connected user; nothing leaves the device.
 */
package io.rong.imkit;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    private static String sAppKey;
    private static InitOption sInitOption;
    private static ConversationClickListener sConversationClickListener;

    public static void init(Application application, String appKey, InitOption initOption) {
        sAppKey = appKey;
        sInitOption = initOption;
    }

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    public static void setConversationClickListener(ConversationClickListener listener) {
        sConversationClickListener = listener;
    }

    public static ConversationClickListener getConversationClickListener() {
        return sConversationClickListener;
    }

    /**
     * Sends as the connected user: the callback hears onAttached, then, on the main thread,
     * onSuccess once the message is in its conversation. With no user connected it hears onError
     * (NOT_CONNECTED) and nothing is kept. The push texts are not used: there are no pushes.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        String senderUserId = RongIM.sCurrentUserId;
        if (senderUserId == null) {
            if (callback != null) {
                MAIN_HANDLER.post(() -> callback.onError(message, RongIMClient.ErrorCode.NOT_CONNECTED));
            }
            return;
        }
        message.setSenderUserId(senderUserId);
        if (callback != null) {
            callback.onAttached(message);
        }
        MAIN_HANDLER.post(() -> {
            ConversationStore.addMessage(message);
            if (callback != null) {
                callback.onSuccess(message);
            }
        });
    }
}
