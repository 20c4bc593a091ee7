/*
 * Part of the plain stand-in for the RongCloud IM SDK (io.rong.message), a chat service that is
 * not rebuilt here: a card message with a title, a description, a content text and a link.
 */
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class RichContentMessage extends MessageContent {
    private final String mTitle;
    private final String mDesc;
    private final String mContent;
    private final String mUrl;

    private RichContentMessage(String title, String desc, String content, String url) {
        mTitle = title;
        mDesc = desc;
        mContent = content;
        mUrl = url;
    }

    public static RichContentMessage obtain(String title, String desc, String content, String url) {
        return new RichContentMessage(title, desc, content, url);
    }

    public String getTitle() {
        return mTitle;
    }

    public String getDesc() {
        return mDesc;
    }
}
