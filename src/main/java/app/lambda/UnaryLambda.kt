/*
 * Bundles many single-argument callbacks into one function class: invoke switches on selector,
 * treats first and second as captured values cast to what each branch needs, and passes p1 as the
 * call argument where a branch uses it. Branches release a mutex, register listeners or lifecycle
 * observers and return objects for later disposal, run pager effects, animate corner shapes,
 * rebuild chat items from server responses, cache instances by key, draw a formula icon, fill lazy
 * lists and set navigation options. Every selector outside 0–21 removes a Runnable from a handler.
 */
package app.lambda

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import animation.transition.DisposeAction
import bindings.BindingDefaults
import bindings.BindingList
import cards.DecisionCardLambda
import cards.SummaryCardLambda
import chat.ChatController
import app.chat.ChatItem
import app.chat.ContentKind
import app.chat.ConversationSummary
import app.chat.DeepSearchStep
import app.chat.MessageContent
import app.chat.SearchDecision
import chat.SearchSteps
import chips.ChipLambda
import common.BindingResolver
import common.PageList
import common.StartDestinations
import composables.ComposableContent
import containers.Container
import corners.CornerAnimator
import corners.CornerSpec
import disposables.HandleDisposer
import drawing.CanvasGraphics
import effects.EffectDisposal
import effects.ItemLambda
import form.ToggleModel
import grok_api.ReasoningUiLayout
import grok_api.Response
import handlers.HandlerDispatcher
import hierarchy.Hierarchies
import instances.Instance
import io.intercom.android.sdk.survey.ui.models.Answer
import io.intercom.android.sdk.survey.ui.questiontype.choice.selectOption
import lazylist.ListScope
import listeners.StateListener
import lists.Lists
import mapping.StepMapper
import navhost.NoOpEffectResult
import navigation.Destination
import navigation.DestinationGraph
import navigation.NavOptionsSpec
import navigation.NavigationController
import node.TextNode
import pager.DefaultPageState
import paint.RenderState
import runtime.ListenerRegistry
import scope.ScopeRegistry
import shape.CornerShapes
import singletons.StepListSingletons
import support.FormulaIcon
import support.TimeConversions
import text.StyledText
import widgets.FormulaHolder
import widgets.HeaderLambda

// Lambda bodies that share one class; [selector] picks which body runs.
@Suppress("UNCHECKED_CAST")
class UnaryLambda(val selector: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {
    /**
     * A captured value or argument of the wrong type throws ClassCastException at the cast in its
     * branch.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // p1 is ignored; the mutex is unlocked with the owner held by the captured
            // continuation.
            0 -> {
                val owner = (second as OwnerContinuation).owner
                (first as OwnedMutex).unlock(owner)
                return Unit
            }
            1 -> {
                // second becomes the listener payload; the registration returned by first is
                // wrapped in a HandleDisposer, which is this branch's result.
                val listener = StateListener(second, 0)
                val registration = (first as ListenerRegistry).register(listener)
                return HandleDisposer(5, registration)
            }
            2 -> {
                // Builds and returns a DisposeAction from the captured pair without running
                // anything now.
                return DisposeAction(0, first, second)
            }
            // Pager effect: the captured callback runs only when the current page equals the
            // settled page. Otherwise nothing runs, but EffectDisposal(1) is returned either way.
            3 -> {
                val pageState = first as DefaultPageState
                // Example: current page 2 and settled value 2 call the callback with 2; a settled
                // value of 1 skips the call.
                if (pageState.currentPage() == (pageState.settledPageState.value as Number).toInt()) {
                    val page = pageState.currentPage()
                    (second as (Int) -> Any?).invoke(page)
                }
                return EffectDisposal(1)
            }
            4 -> {
                // p1 is an Int index into second's pages, and the page found there goes to the
                // captured function, whose result is returned.
                val index = p1 as Int
                val page = (second as PageList).pages[index]
                return (first as (Any?) -> Any?).invoke(page)
            }
            // Each non-fixed corner is scaled by the animator's current fraction and each fixed
            // corner keeps its size. Example: size 16 at fraction 0.25 becomes 4, while a fixed 16
            // stays 16.
            5 -> {
                val layerScope = p1 as GraphicsLayerScope
                val animator = first as CornerAnimator
                val fraction = animator.fraction()
                val spec = second as CornerSpec
                val topStart = if (!spec.topStart.isFixed) spec.topStart.size * fraction else spec.topStart.size
                val topEnd = if (!spec.topEnd.isFixed) spec.topEnd.size * fraction else spec.topEnd.size
                val bottomEnd = if (!spec.bottomEnd.isFixed) spec.bottomEnd.size * fraction else spec.bottomEnd.size
                val bottomStart = if (!spec.bottomStart.isFixed) spec.bottomStart.size * fraction else spec.bottomStart.size
                animator.applyShape(layerScope, CornerShapes.rounded(topStart, topEnd, bottomEnd, bottomStart))
                return Unit
            }
            // Replaces the item's content with new image-response content built from the
            // controller's image count and aspect ratio and from the captured images.
            6 -> {
                val item = p1 as ChatItem
                val kind = ContentKind.IMAGE_RESPONSE
                val controller = first as ChatController
                val imageCount = controller.imageAttachmentCount
                // toList copies the captured ArrayList, so later changes to it do not reach the
                // new content.
                val images = (second as ArrayList<*>).toList()
                val aspectRatio = controller.imageAspectRatio
                return ChatItem.copyDefault(
                    item, null,
                    MessageContent(
                        null, "", null, null, null, false, kind, null, null, null, null, imageCount,
                        aspectRatio, images, 0, null, false, 247741
                    ),
                    null, null, 27
                )
            }
            // Copies the captured content with the response's id and parent id; a missing parent
            // id becomes an empty string.
            7 -> {
                val item = p1 as ChatItem
                val response = second as Response
                val responseId = response.response_id
                val parentResponseId = response.parent_response_id ?: ""
                return ChatItem.copyDefault(
                    item, null,
                    MessageContent.copyDefault(
                        first as MessageContent, responseId, null, null, null, null, false, null, null, null,
                        parentResponseId, 0, null, null, false, 261118
                    ),
                    null, null, 27
                )
            }
            // Builds text-response content from the captured response. If the item already has
            // content, that content is copied and overridden; otherwise a new MessageContent is
            // created that also carries the controller's image count and aspect ratio.
            8 -> {
                val item = p1 as ChatItem
                val response = first as Response
                val controller = second as ChatController
                val current = item.content
                val content: MessageContent
                if (current != null) {
                    val responseId = response.response_id
                    val parentResponseId = response.parent_response_id ?: ""
                    val kind = ContentKind.TEXT_RESPONSE
                    val attachments = controller.attachments
                    val files = attachments.files
                    val message = response.message
                    val thinkingTrace = response.thinking_trace
                    val steps = StepMapper.toSearchSteps(response.steps)
                    // A null ui_layout or reasoning layout compares unequal to UNIFIED, so unified
                    // is false.
                    val unified = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
                    // Thinking times are converted only when present; a missing time stays null.
                    val thinkingStart = response.thinking_start_time?.let { TimeConversions.toTimestamp(it) }
                    val thinkingEnd = response.thinking_end_time?.let { TimeConversions.toTimestamp(it) }
                    content = MessageContent.copyDefault(
                        current, responseId, message, thinkingTrace, thinkingStart, thinkingEnd, false, kind,
                        files, attachments.images, parentResponseId, 0, null, steps, unified, 64032
                    )
                } else {
                    val responseId = response.response_id
                    val message = response.message
                    val thinkingTrace = response.thinking_trace
                    val kind = ContentKind.TEXT_RESPONSE
                    val attachments = controller.attachments
                    val files = attachments.files
                    val parentResponseId = response.parent_response_id ?: ""
                    val imageCount = controller.imageAttachmentCount
                    val aspectRatio = controller.imageAspectRatio
                    val steps = StepMapper.toSearchSteps(response.steps)
                    val unified = response.ui_layout?.reasoning_ui_layout == ReasoningUiLayout.UNIFIED
                    val thinkingStart = response.thinking_start_time?.let { TimeConversions.toTimestamp(it) }
                    val thinkingEnd = response.thinking_end_time?.let { TimeConversions.toTimestamp(it) }
                    val images = attachments.images
                    content = MessageContent(
                        responseId, message, thinkingTrace, thinkingStart, thinkingEnd, false, kind, files, images,
                        null, parentResponseId, imageCount, aspectRatio, null, 0, steps, unified, 57888
                    )
                }
                return ChatItem.copyDefault(item, null, content, null, null, 3)
            }
            // Get-or-create by key: the factory in p1 runs only when the registry's store has
            // nothing for the key, and the new instance is stored before being returned.
            9 -> {
                val factory = p1 as () -> Any?
                val store = (first as ScopeRegistry).instances()
                val key = second as String
                var instance = store.get(key)
                if (instance == null) {
                    // The factory result must be an Instance; anything else fails the cast before
                    // it is stored.
                    instance = factory.invoke() as Instance
                    store.put(key, instance)
                }
                return instance
            }
            // Draw callback: on every draw, before any icon check, the captured graphics is
            // rebound to this frame's native canvas with a fresh RenderState.
            10 -> {
                val drawScope = p1 as DrawScope
                val canvas = drawScope.drawContext.canvas.nativeCanvas
                val graphics = first as CanvasGraphics
                graphics.canvas = canvas
                graphics.renderState = RenderState(null, canvas)
                // With no icon the canvas is still bound but nothing is drawn.
                val icon = (second as FormulaHolder).icon.value as FormulaIcon?
                if (icon != null) {
                    val savedState = graphics.currentState()
                    val color = graphics.color()
                    val size = icon.size
                    val scale = size.toDouble()
                    // Drawing is scaled by the icon size, which is why the insets below are
                    // divided by that size. Example: size 2 and left inset 10 give x = 5, drawn at
                    // 10 after scaling.
                    graphics.scale(scale, scale)
                    val foreground = icon.foreground
                    if (foreground != null) {
                        graphics.setColor(foreground)
                    } else {
                        // Falls back to the default foreground when the icon sets none.
                        graphics.setColor(FormulaIcon.DEFAULT_FOREGROUND)
                    }
                    val insets = icon.insets
                    val x = insets.left / size
                    val y = insets.top / size
                    val box = icon.box
                    // The vertical position is moved down by the box height before drawing.
                    box.draw(graphics, x, y + box.height)
                    // Restoring the saved state and then the earlier color undoes the scale and
                    // the color change for later drawing on the same graphics.
                    graphics.restoreState(savedState)
                    graphics.setColor(color)
                }
                return Unit
            }
            11 -> {
                val container = p1 as Container
                // Uses the resolver's list for the container; when it returns null, a list built
                // from the defaults' definition is used instead.
                val resolved = (first as BindingResolver).invoke(container) as List<*>?
                val list = resolved ?: Lists.of((second as BindingDefaults).definition)
                return BindingList(list)
            }
            // For each step it adds a header when the step has a title, then one card per item.
            // After all steps a footer item is added, even when there are no steps.
            12 -> {
                val scope = p1 as ListScope
                for (step in (first as SearchSteps).steps as List<DeepSearchStep>) {
                    val title = step.title
                    if (title != null) {
                        ListScope.header(scope, ComposableContent(HeaderLambda(title, 1), true, -1663076596))
                    }
                    val items = step.items
                    if (items != null) {
                        for (item in items) {
                            if (item is SearchDecision) {
                                ListScope.item(
                                    scope, null,
                                    ComposableContent(DecisionCardLambda(second, item, 1), true, -684675710), 3
                                )
                                continue
                            }
                            // Items that are neither a SearchDecision nor a ConversationSummary
                            // throw NoWhenBranchMatchedException.
                            if (item !is ConversationSummary) {
                                throw NoWhenBranchMatchedException()
                            }
                            ListScope.item(
                                scope, null, ComposableContent(SummaryCardLambda(item, 1), true, -1088905685), 3
                            )
                        }
                    }
                }
                ListScope.item(scope, null, StepListSingletons.footer, 3)
                return Unit
            }
            13 -> {
                // Enter and exit animations are cleared for every destination; only graphs go on
                // to the hierarchy walk.
                val options = p1 as NavOptionsSpec
                val animations = options.animations
                animations.enterAnim = 0
                animations.exitAnim = 0
                val destination = first as Destination
                // Pops up to the start destination once the hierarchy holds no match for the current destination's parent.
                if (destination is DestinationGraph) {
                    val iterator = Hierarchies.of(destination).iterator()
                    // The walk ends early with no pop settings once an entry equals the current
                    // destination's parent. When there is no current destination its parent is
                    // null, no non-null entry can match, and the pop-up-to settings are applied.
                    do {
                        val controller = second as NavigationController
                        if (!iterator.hasNext()) {
                            options.popUpToId = StartDestinations.find(controller.state.graph()).impl.id
                            options.inclusive = false
                            options.saveState = true
                            return Unit
                        }
                        val next = iterator.next() as Destination
                        val current = controller.state.currentDestination()
                    } while (next != current?.parent)
                }
                return Unit
            }
            14 -> {
                // Adds list.size items in one call; ItemLambda receives the list and second to
                // build each item.
                val scope = p1 as ListScope
                val list = first as List<*>
                val size = list.size
                val content = ItemLambda(3, list, second)
                ListScope.items(scope, size, ComposableContent(content, true, -1005444149))
                return Unit
            }
            15 -> {
                return DisposeAction(8, first, second)
            }
            // Moves the controller's lifecycle observer to the captured owner only when the owner
            // has changed, removing it from the previous owner first. The same owner, or no
            // previous owner, skips the work the checks guard.
            16 -> {
                val controller = first as NavigationController
                val owner = second as LifecycleOwner
                val state = controller.state
                if (owner != state.lifecycleOwner) {
                    val previousOwner = state.lifecycleOwner
                    val observer = state.lifecycleObserver
                    previousOwner?.lifecycle?.removeObserver(observer)
                    state.lifecycleOwner = owner
                    owner.lifecycle.addObserver(observer)
                }
                return NoOpEffectResult()
            }
            17 -> {
                // Adds one chip per element of the captured set, in the set's iteration order,
                // each chip also getting second.
                val scope = p1 as ListScope
                for (option in first as Set<*>) {
                    ListScope.item(scope, null, ComposableContent(ChipLambda(10, option, second), true, -980232427), 3)
                }
                return Unit
            }
            18 -> {
                // p1 is the chosen option's id; the result of selectOption is returned.
                val id = p1 as String
                return selectOption(first as Answer, second as (Answer) -> Unit, id)
            }
            19 -> {
                // The model's state is rebuilt and published to uiState before the callback
                // receives p1; the checked value itself is not passed to the model.
                val checked = p1 as Boolean
                val model = first as ToggleModel
                val newState = model.buildState()
                model.uiState.value = newState
                (second as (Boolean) -> Any?).invoke(checked)
                return Unit
            }
            20 -> {
                val lifecycle = first as Lifecycle
                val observer = second as LifecycleObserver
                // The observer is added immediately, and the returned DisposeAction keeps both
                // lifecycle and observer.
                lifecycle.addObserver(observer)
                return DisposeAction(10, lifecycle, observer)
            }
            21 -> {
                (first as TextNode).updateText(second as StyledText)
                return Unit
            }
            else -> {
                (first as HandlerDispatcher).handler.removeCallbacks(second as Runnable)
                return Unit
            }
        }
    }
}
