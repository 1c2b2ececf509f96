/*
 * Bundles many small UI callbacks into one no-argument function whose three untyped fields are
 * cast per kind, so each kind fixes which value goes in which slot. Callers build it with three
 * values and a kind, or with the secondary constructor for the submit-text action, and each call
 * runs that action once.
 */
package animation.transition

import B0.q0_2
import android.app.Application
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import animation.directionutil.isExit
import feature.entries.EntryController
import feature.entries.ItemScreenModel
import feature.entries.ItemScreenState
import feature.entries.ListItem
import feature.entries.TextEntry
import feature.entries.TextSubmission
import feature.input.InputState
import feature.notifications.NotificationPreference
import feature.permission.PermissionLauncher
import feature.text.handleText
import io.intercom.android.nexus.NexusClient
import io.intercom.android.sdk.AppIdentityInjector
import io.intercom.android.sdk.m5.conversation.data.ConversationRepository
import kotlinx.coroutines.CoroutineScope

/** Shared action holder; [kind] selects which action runs on [invoke]. */
class ActionLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int,
) : () -> Any? {

    /**
     * Puts visible in the second slot and text in the third, so kind 4 reads the text from third
     * and hides through second.
     */
    constructor(onSubmit: Function1<*, *>, text: MutableState<*>, visible: MutableState<*>) :
        this(onSubmit, visible, text, 4)

    override operator fun invoke(): Any? {
        // Casts are unchecked, so a value of the wrong type for its kind fails with
        // ClassCastException when invoked, not when built. Every kind returns Unit except 8 to 10,
        // which hand the three fields in order to static methods and return their result.
        return when (kind) {
            0 -> {
                val item = first as AnimationItem
                val exiting = item.direction.isExit
                val items = third as MutableState<Map<Any?, AnimationItem>>
                val key = second
                // A new map is assigned to the state rather than changed in place, so readers of
                // the state see the update. An exiting item is dropped by key; any other item is
                // stored again under its key with its animator set to null.
                if (exiting) {
                    items.value = items.value - key
                } else {
                    items.value = items.value +
                        (key to AnimationItem(item.child, item.direction, item.transitionState, null))
                }
                Unit
            }
            1 -> {
                val entry = second as TextEntry
                handleText(first as Context, entry.text)
                (third as EntryController).onEntryHandled(entry)
                Unit
            }
            2 -> {
                (first as EntryController).onEntrySelected(second as String, third as TextEntry)
                Unit
            }
            3 -> {
                (third as ItemScreenModel).launcher
                (first as ItemScreenState).selection.select(second as ListItem)
                Unit
            }
            4 -> {
                // The text is read before the callback runs, and the visible flag is cleared only
                // after the callback returns.
                val submission = TextSubmission((third as MutableState<String>).value, 2)
                (first as (Any?) -> Any?).invoke(submission)
                (second as MutableState<Boolean>).value = false
                Unit
            }
            5 -> {
                val value = (third as MutableState<String>).value
                val updated = (second as InputState).copy(text = value)
                (first as (Any?) -> Any?).invoke(updated)
                Unit
            }
            6 -> {
                (first as () -> Any?).invoke()
                handleText(second as Context, third as String)
                Unit
            }
            7 -> {
                val value = (third as q0_2).h()
                (first as (Any?) -> Any?).invoke(value)
                (second as () -> Any?).invoke()
                Unit
            }
            8 -> AppIdentityInjector.c(first as String, second as String, third as Application)
            9 -> AppIdentityInjector.b(first as String, second as AppIdentityInjector, third as Application)
            10 -> ConversationRepository.a(first as NexusClient, second as ConversationRepository, third as CoroutineScope)
            else -> {
                // Any kind not matched above lands here. On Android 13 and later, posting
                // notifications needs a runtime permission, so the launcher requests it; on older
                // versions the preference is enabled directly. In both cases the third state is
                // then set to false.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    (first as PermissionLauncher).launch("android.permission.POST_NOTIFICATIONS")
                } else {
                    (second as NotificationPreference).setEnabled(true)
                }
                (third as MutableState<Boolean>).value = false
                Unit
            }
        }
    }
}
