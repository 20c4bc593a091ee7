/*
 * Part of the plain stand-in for the RongCloud IM kit (io.rong.imkit), a chat UI that is not
 * rebuilt here: the provider that shows text messages, which the app subclasses and registers in
 * its place. The app overrides nothing, so it has no members.
 */
package io.rong.imkit.conversation.messgelist.provider;

public class TextMessageItemProvider {
}
