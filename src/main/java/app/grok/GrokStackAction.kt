/*
 * A single function type whose behaviour is chosen by kind. Kinds 0, 1, 3, 4 and 6 take a stack
 * list and return it with target appended, unless target is already on top. Kind 2 writes a
 * Boolean into a nullable state, and kinds 5 and 7 forward an event built from obj to target. Any
 * other kind resumes target as a Continuation.
 */
package app.grok

import app.callback.CallbackItem
import app.conversation.ConversationEvent
import app.conversation.ConversationSnapshot
import app.history.ConversationHandler
import app.modelselector.SelectModel as ModelSelected
import app.panel.PanelItem
import app.subscription.SubscriptionItem
import androidx.compose.runtime.MutableState as ToggleState
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Stack updates and callbacks selected by [kind], acting on [target].
 */
class GrokStackAction(private val kind: Int = 2, var target: Any? = null) : (Any?) -> Any? {

    /**
     * A wrong obj or target type throws ClassCastException at its cast rather than falling
     * through.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(obj: Any?): Any? {
        when (kind) {
            0 -> {
                val stack = obj as List<*>
                // last() throws NoSuchElementException on an empty stack. With [A, S] and target
                // S, the same list returns; with [A], the result is [A, S].
                val last = stack.last()
                val element = target as SuperGrok
                // Push only when the element is not already on top
                return if (last != element) stack + element else stack
            }
            1 -> {
                val stack = obj as List<*>
                val last = stack.last()
                val element = target as Media
                return if (last != element) stack + element else stack
            }
            // A null state is skipped, and Unit is still returned.
            2 -> {
                val value = obj as Boolean
                val state = target as ToggleState<Boolean>?
                if (state != null) {
                    state.value = value
                }
                return Unit
            }
            3 -> {
                val stack = obj as List<*>
                val last = stack.last()
                val element = target as CallbackItem
                return if (last != element) stack + element else stack
            }
            4 -> {
                val stack = obj as List<*>
                val last = stack.last()
                val element = target as PanelItem
                return if (last != element) stack + element else stack
            }
            5 -> {
                val conversationId = (obj as ConversationSnapshot).conversationId
                // The snapshot's conversation id fills both of the event's first two fields.
                val event = ConversationEvent(conversationId, conversationId, null)
                (target as ConversationHandler).onEvent(event)
                return Unit
            }
            6 -> {
                val stack = obj as List<*>
                val last = stack.last()
                val element = target as SubscriptionItem
                return if (last != element) stack + element else stack
            }
            7 -> {
                // The selected model's id is wrapped in ModelSelected and handed to the target
                // callback.
                val modelId = (obj as ModelSelection).modelId
                val event = ModelSelected(modelId)
                (target as (ModelSelected) -> Any?).invoke(event)
                return Unit
            }
            else -> {
                (target as Continuation<Unit>).resume(Unit)
                // Covers every kind outside 0 to 7, including negative ones.
                return Unit
            }
        }
    }
}
