/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: the conversation-screen settings, the message providers the app puts in place of
 * the kit's own.
 */
package io.rong.imkit.config;

import java.util.HashMap;
import java.util.Map;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

public class ConversationConfig {
    private final Map<Class<? extends TextMessageItemProvider>, TextMessageItemProvider> mReplacedProviders = new HashMap<>();

    public void replaceMessageProvider(Class<? extends TextMessageItemProvider> oldProviderClass, TextMessageItemProvider provider) {
        mReplacedProviders.put(oldProviderClass, provider);
    }
}
