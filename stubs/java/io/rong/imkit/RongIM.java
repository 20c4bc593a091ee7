/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat service that is not
 * rebuilt here: the connection. The token handed out by the server is taken as the user id; an
 * empty token is refused. Results come later on the main thread.
 */
package io.rong.imkit;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import io.rong.imkit.config.ConversationListBehaviorListener;
import io.rong.imlib.RongIMClient;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /** The id of the connected user, or null when none is. */
    static volatile String sCurrentUserId;
    private static ConversationListBehaviorListener sConversationListBehaviorListener;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        MAIN_HANDLER.post(() -> {
            if (TextUtils.isEmpty(token)) {
                sCurrentUserId = null;
                callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                return;
            }
            callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
            sCurrentUserId = token;
            callback.onSuccess(token);
        });
    }

    /** Ends the connection and forgets the user's conversations. */
    public void logout() {
        sCurrentUserId = null;
        ConversationStore.clear();
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
        sConversationListBehaviorListener = listener;
    }

    public static ConversationListBehaviorListener getConversationListBehaviorListener() {
        return sConversationListBehaviorListener;
    }
}
