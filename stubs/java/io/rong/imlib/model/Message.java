/*
 * Part of the plain stand-in for the RongCloud IM SDK (io.rong.imlib), a chat service that is not
 * rebuilt here: one message of a conversation.
 */
package io.rong.imlib.model;

public class Message {
    private final String mTargetId;
    private final Conversation.ConversationType mConversationType;
    private final MessageContent mContent;
    private String mExtra;
    private String mSenderUserId;

    private Message(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        mTargetId = targetId;
        mConversationType = conversationType;
        mContent = content;
    }

    public static Message obtain(String targetId, Conversation.ConversationType conversationType, MessageContent content) {
        return new Message(targetId, conversationType, content);
    }

    public String getTargetId() {
        return mTargetId;
    }

    public Conversation.ConversationType getConversationType() {
        return mConversationType;
    }

    public MessageContent getContent() {
        return mContent;
    }

    /** The message's own extra text; the content has its own (MessageContent.getExtra). */
    public String getExtra() {
        return mExtra;
    }

    public String getSenderUserId() {
        return mSenderUserId;
    }

    public void setSenderUserId(String senderUserId) {
        mSenderUserId = senderUserId;
    }
}
