/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: the base of the conversation-list data processor the app registers; the plain
 * list shows every conversation as it is, so there is nothing to override.
 */
package io.rong.imkit.config;

public class BaseDataProcessor<T> {
}
