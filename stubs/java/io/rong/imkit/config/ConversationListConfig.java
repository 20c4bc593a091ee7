/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: the conversation-list settings.
 */
package io.rong.imkit.config;

import io.rong.imlib.model.Conversation;

public class ConversationListConfig {
    private BaseDataProcessor<Conversation> mDataProcessor;

    public void setDataProcessor(BaseDataProcessor<Conversation> dataProcessor) {
        mDataProcessor = dataProcessor;
    }
}
