/*
 * Turns a chat event into a navigation step chosen by kind. Kinds 0 and 1 open a screen for a
 * source string or a media item, kind 3 starts voice mode on the owner, and every other kind opens
 * a redirect.
 */
package app.grok

import app.grok.Media
import app.navigation.RedirectParams
import app.navigation.RedirectSource

internal class ChatEventHandler(
    internal val owner: ChatNavigationHost,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p: Any?) {
        // Kind 2 also falls to the redirect branch. A payload of the wrong type for its branch
        // makes the cast throw ClassCastException.
        when (kind) {
            0 -> owner.navigator.navigate(ScreenProvider(0, SourceDestination(p as String)), NavigationOptions(2))
            1 -> owner.navigator.navigate(ScreenProvider(1, MediaDestination(p as Media)), NavigationOptions(3))
            // The voice screen (grok.navigation.Destination.VoiceMode) opens on the home.
            3 -> (owner as grok.conversation.ConversationActions).grokVoice("voiceMode")
            else -> owner.navigator.navigate(
                RedirectScreenProvider(RedirectDestination(RedirectParams(p as RedirectSource)), 0),
                NavigationOptions(4),
            )
        }
    }
}
