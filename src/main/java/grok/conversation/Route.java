/*
 * Serializable route type; Companion exposes the shared ConversationConfigSerializer instance.
 */
package grok.conversation;

import kotlinx.serialization.Serializable;

@Serializable
public interface Route {
    public static final ConversationConfigSerializer Companion = ConversationConfigSerializer.instance;
}
