/*
 * A text message item provider that inherits all its behaviour from TextMessageItemProvider,
 * overriding nothing.
 */
package com.ky.app.utils.provider;

import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;

/**
 * 自定义文本消息展示，替换 IM 默认的 TextMessageItemProvider（见 RongyunIMSdk）
 */
public class MyTextMessageProvider extends TextMessageItemProvider {

    public MyTextMessageProvider() {
        super();
    }
}
