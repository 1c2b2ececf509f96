/*
 * Runs one of many unrelated single-argument behaviours, chosen by the integer kind fixed at
 * construction, against the one captured object. The invoke method casts both its argument and the
 * captured value to the types the chosen branch needs, so whoever builds an instance must pair
 * each kind with a matching captured value. Most branches change the captured object, such as a
 * cache, a scroll, focus or pager state, or a graphics layer, and return Unit. The others compute
 * and return a value, such as a moved rectangle, an amount of scroll used, or a new callback
 * object. The class itself keeps only kind and captured; any shared state sits in the captured
 * objects and in ChangeNotifier.pending.
 */
package app.collect

import app.chat.wiring.ConnectionScope
import app.flow.collect.CancellableJob
import channels.SignalChannel
import checks.failPrecondition
import composition.RecomposableLambda
import content.ContentLambda
import conversions.toPoint
import diskcache.JournalCache
import drawing.PaintScope
import effects.DisposeCallback
import focus.FocusObserverNode
import focus.FocusStatus
import frames.FrameClock
import geometry.Bounds
import geometry.Point
import gestures.DragStart
import graphics.LayerScope
import graphics.TransformMatrix
import graphics.transformOriginOf
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import layers.RenderLayer
import layout.Coordinates
import layout.rootOf
import layout.scaleSize
import layoutnode.AlignmentLinesCalculator
import layoutnode.AlignmentLinesOwner
import lazygrid.GridScrollState
import lazylayout.invalidateScope
import lazylist.ListScrollState
import lazystaggered.StaggeredScrollState
import pager.PagerScrollHandler
import paging.ItemLookup
import platform.ChangeNotifier
import platform.LayerDrawNode
import rects.boundsOf
import saveable.SaveRegistry
import scaling.scaleOffset
import scroll.ScrollBehavior
import scroll.ScrollController
import scroll.ScrollableNode
import selection.CursorHandle
import selection.HandleAnchor
import selection.HandleInfo
import selection.SelectionKeys
import semantics.SemanticsConfig
import text.HandleKind
import text.TextScrollState
import units.FlingVelocity
import units.PixelSize
import worker.TaskHandle
import zoom.TransformationProvider
import zoomable.ContentTransformation
import zoomable.ZoomableContent
import zoomable.ZoomableNode

/**
 * One-argument function whose behaviour is chosen by [kind]; [captured] is the value
 * the chosen branch works on.
 */
class ActionLambda(
    val kind: Int,
    val captured: Any?
) : Lambda<Any?>(1), (Any?) -> Any? {

    // The behaviour argument is not kept; only the handler is captured.
    constructor(handler: PagerScrollHandler, behavior: ScrollBehavior) : this(22, handler)

    /**
     * Both p and captured are cast to the types the selected branch expects, so an instance whose
     * kind and captured value don't match fails with a ClassCastException on its first call.
     * Branches run only for their side effects return Unit; the rest return the value they
     * compute.
     */
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Only the first entry of the collection is evicted per call; an empty collection
                // leaves the cache untouched and yields null rather than Unit.
                val entry = (p as Collection<CacheEntry>).firstOrNull()
                if (entry != null) {
                    val cache = captured as EntryCache
                    (cache.index.m as ConcurrentHashMap<Any?, Any?>).remove(entry.key)
                    cache.observed?.remove(entry)
                    cache.entries.remove(entry)
                    Unit
                } else {
                    null
                }
            }
            // Kinds 1, 16, 17 and 27 ignore p; each returns a new DisposeCallback of its own kind
            // wrapping the same captured value.
            1 -> DisposeCallback(9, captured)
            2 -> {
                val coordinates = p as Coordinates
                val tracker = (captured as ScrollableNode).contentInView
                // The coordinates are stored on every call, even when tracking is off.
                tracker.focusedCoordinates = coordinates
                if (tracker.trackingFocusedChild) {
                    val bounds = tracker.focusedChildBounds()
                    // An animation is relaunched only when the focused child's bounds are known
                    // and isVisible reports them as outside the viewport; missing bounds or a
                    // visible child leave things as they are.
                    if (bounds != null && !tracker.isVisible(bounds, tracker.viewportSize)) {
                        tracker.isAnimationPending = true
                        tracker.relaunchAnimation()
                    }
                }
                // The tracking flag is cleared on every call, so the visibility check runs at most
                // once after the flag has been set.
                tracker.trackingFocusedChild = false
                Unit
            }
            3 -> {
                val delta = p as Point
                val controller = captured as ScrollController
                // Returns whatever performScroll returns, passing the controller's own scroll
                // scope and source along with the delta.
                controller.performScroll(controller.scrollScope, delta, controller.source)
            }
            4 -> {
                val state = p as FocusStatus
                val node = captured as FocusObserverNode
                // applyState runs before the optional listener, so a listener that reads the node
                // sees the new state.
                node.applyState(state)
                node.onChanged?.invoke(state)
                Unit
            }
            5 -> {
                val rect = p as Bounds
                val transformation = captured as ContentTransformation
                val scale = transformation.scale
                // The corner and size are scaled first and the offset is added afterwards, so the
                // offset itself is never scaled.
                boundsOf(scaleOffset(rect.topLeft, scale), scaleSize(rect.size, scale)).translate(transformation.offset)
            }
            6 -> {
                val layer = p as LayerScope
                val transformation = (captured as TransformationProvider).invoke()
                layer.scaleX = transformation.scale.scaleX
                layer.scaleY = transformation.scale.scaleY
                layer.rotationZ = transformation.rotation
                val offset = transformation.offset
                layer.translationX = offset.x
                layer.translationY = offset.y
                // A transform origin of (0, 0) makes scaling and rotation pivot on the layer's
                // top-left corner.
                layer.transformOrigin = transformOriginOf(0f, 0f)
                Unit
            }
            7 -> {
                (captured as ZoomableContent).contentSize.value = p as PixelSize
                Unit
            }
            8 -> (p as Point).offsetBy(toPoint((captured as DragStart).position))
            9 -> {
                val velocity = p as FlingVelocity
                val node = captured as ZoomableNode
                // Settling runs in a coroutine launched on the node's scope, so this call returns
                // at once while the fling goes on; cancelling that scope stops it.
                node.coroutineScope.launch { node.settle(velocity) }
                Unit
            }
            // Wraps a new ContentLambda of kind 8, holding p and the captured value, in a
            // RecomposableLambda.
            10 -> RecomposableLambda(ContentLambda(8, p, captured), true, 263270381)
            11 -> {
                val index = (p as Number).toInt()
                val lookup = captured as ItemLookup
                // The numeric argument is truncated to an Int before the lookup, so 2.9 looks up
                // item 2.
                lookup.itemAt(index, lookup.items)
            }
            // Scroll handlers get the negated delta and return the negated amount consumed.
            12 -> {
                var delta = -(p as Number).toFloat()
                val state = captured as ListScrollState
                var consumed = 0f
                // Scrolling goes ahead only if the direction is possible: a negative delta needs
                // canScrollForward, a positive one needs canScrollBackward, and zero always
                // passes. A blocked direction uses nothing, and the branch returns negative zero,
                // which equals 0.
                if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
                    // Precondition: no more than half a pixel may be left over from an earlier
                    // call; a larger remainder fails here.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        failPrecondition("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    // Layout changes only once the accumulated amount passes half a pixel, so
                    // sub-pixel deltas build up across calls. Example: three calls with p = 0.2
                    // give pending -0.2, -0.4 and -0.6; only the third call scrolls, by
                    // Math.round(-0.6) = -1.
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = Math.round(pending)
                        // Both the current layout info and any approach layout info must accept
                        // the rounded shift. If either copy returns null, the shortcut is dropped
                        // and a full remeasure is forced instead.
                        var scrolled = state.layoutInfoState.value.copyWithScrollDelta(rounded, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                val scrolledApproach = approach.copyWithScrollDelta(rounded, true)
                                if (scrolledApproach != null) {
                                    state.approachLayoutInfo = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.applyMeasureResult(scrolled, state.hasLookahead, true)
                            invalidateScope(state.placementScopeInvalidator)
                            // notifyPrefetch gets the change in pendingScroll during this step,
                            // measured from its value before the layout was updated.
                            state.notifyPrefetch(pending - state.pendingScroll, scrolled)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetch(pending - state.pendingScroll, state.layoutInfo())
                        }
                    }
                    // Any remainder still above half a pixel is taken out of the amount used and
                    // dropped. Example: p = 10 gives a delta of -10; if pendingScroll were still
                    // -3 here, the delta becomes -7 and the branch returns 7.
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            13 -> {
                (captured as JournalCache).hasJournalErrors = true
                Unit
            }
            14 -> {
                // Same steps as kind 12 for a grid state, except that rounding uses roundToInt.
                var delta = -(p as Number).toFloat()
                val state = captured as GridScrollState
                var consumed = 0f
                if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        failPrecondition("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = pending.roundToInt()
                        var scrolled = state.layoutInfoState.value.copyWithScrollDelta(rounded, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                val scrolledApproach = approach.copyWithScrollDelta(rounded, true)
                                if (scrolledApproach != null) {
                                    state.approachLayoutInfo = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.applyMeasureResult(scrolled, state.hasLookahead, true)
                            invalidateScope(state.placementScopeInvalidator)
                            state.notifyPrefetch(pending - state.pendingScroll, scrolled)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetch(pending - state.pendingScroll, state.layoutInfo())
                        }
                    }
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            15 -> {
                val cause = p as Throwable?
                val clock = captured as FrameClock
                // The pending frame is cancelled with the given cause, which may be null, and the
                // field is cleared so the clock no longer holds it.
                clock.pendingFrame?.cancel(cause)
                clock.pendingFrame = null
                Unit
            }
            16 -> DisposeCallback(10, captured)
            17 -> DisposeCallback(12, captured)
            18 -> {
                val registry = captured as SaveRegistry?
                registry?.canBeSaved(p) ?: true
            }
            19 -> {
                // Same steps as kind 12 for a staggered state. When the shortcut fails, prefetch
                // gets layoutInfoState.value, read after the forced remeasure.
                var delta = -(p as Number).toFloat()
                val state = captured as StaggeredScrollState
                var consumed = 0f
                if ((!(delta < 0f) || state.canScrollForward()) && (!(delta > 0f) || state.canScrollBackward())) {
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        failPrecondition("entered drag with non-zero pending scroll")
                    }
                    state.pendingScroll += delta
                    if (abs(state.pendingScroll) > 0.5f) {
                        val pending = state.pendingScroll
                        val rounded = pending.roundToInt()
                        val layoutInfoState = state.layoutInfoState
                        var scrolled = layoutInfoState.value.copyWithScrollDelta(rounded, !state.hasLookahead)
                        if (scrolled != null) {
                            val approach = state.approachLayoutInfo
                            if (approach != null) {
                                val scrolledApproach = approach.copyWithScrollDelta(rounded, true)
                                if (scrolledApproach != null) {
                                    state.approachLayoutInfo = scrolledApproach
                                } else {
                                    scrolled = null
                                }
                            }
                        }
                        if (scrolled != null) {
                            state.applyMeasureResult(scrolled, state.hasLookahead, true)
                            invalidateScope(state.placementScopeInvalidator)
                            state.notifyPrefetch(pending - state.pendingScroll, scrolled)
                        } else {
                            state.remeasurement?.forceRemeasure()
                            state.notifyPrefetch(pending - state.pendingScroll, layoutInfoState.value)
                        }
                    }
                    if (!(abs(state.pendingScroll) <= 0.5f)) {
                        delta -= state.pendingScroll
                        state.pendingScroll = 0f
                    }
                    consumed = delta
                }
                -consumed
            }
            20 -> {
                ((captured as ConnectionScope).job as CancellableJob).cancel(null)
                Unit
            }
            21 -> {
                (captured as TaskHandle).cancel(null)
                Unit
            }
            // Turns a drag distance into a page step and requests the coerced target page.
            22 -> {
                val delta = (p as Number).toFloat()
                val handler = captured as PagerScrollHandler
                val pageSize = handler.pagerState.pageSizeWithSpacing()
                val pagerState = handler.pagerState
                // A page size of zero gives a page step of 0 instead of dividing by zero. Example:
                // a delta of 250 with a page size of 100 gives 2.5, which roundToInt turns into 3;
                // from page 4 the request becomes page 7 before coercePage limits it.
                val pageDelta = (if (pageSize != 0) delta / pagerState.pageSizeWithSpacing() else 0f).roundToInt()
                val targetPage = pagerState.coercePage(pagerState.currentPage() + pageDelta)
                // Only the requested page is written here; the current page isn't changed.
                pagerState.requestedPage.intValue = targetPage
                Unit
            }
            // Collects the alignment lines of the owner and of every coordinator up to the calculator's owner.
            23 -> {
                val owner = p as AlignmentLinesOwner
                if (owner.isPlaced()) {
                    // Dirty lines are recomputed by laying out the children first, so the
                    // positions read next are up to date.
                    if (owner.alignmentLines().dirty) {
                        owner.layoutChildren()
                    }
                    val calculator = captured as AlignmentLinesCalculator
                    for ((line, position) in owner.alignmentLines().linesByLine) {
                        calculator.addAlignmentLine(line, position, owner.innerCoordinator())
                    }
                    // The walk starts at the coordinator wrapping the owner's inner one and climbs
                    // wrappedBy until it reaches the calculator owner's inner coordinator, which
                    // is not visited. The chain must reach it, because a null wrapper throws at
                    // the !! operator.
                    var coordinator = owner.innerCoordinator().wrappedBy!!
                    while (coordinator != (calculator.owner as AlignmentLinesOwner).innerCoordinator()) {
                        for (line in calculator.alignmentLinesOf(coordinator).keys) {
                            calculator.addAlignmentLine(line, calculator.positionOf(coordinator, line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy!!
                    }
                }
                Unit
            }
            24 -> {
                val key = SelectionKeys.handleInfo
                // Publishes a cursor handle at the captured handle's current position, anchored in
                // the middle, under the handle-info semantics key.
                val info = HandleInfo(HandleKind.Cursor, (captured as CursorHandle).position(), HandleAnchor.Middle, true)
                (p as SemanticsConfig).set(key, info)
                Unit
            }
            25 -> {
                val matrix = p as TransformMatrix
                val coordinates = captured as Coordinates
                // Detached coordinates leave the matrix untouched; otherwise the root's
                // transformFrom is called with these coordinates and the matrix.
                if (coordinates.isAttached) {
                    rootOf(coordinates).transformFrom(coordinates, matrix)
                }
                Unit
            }
            // Clamps the delta so the offset stays between zero and the maximum.
            26 -> {
                var delta = (p as Number).toFloat()
                val state = captured as TextScrollState
                val offset = state.offset
                // Example: offset 40 and maximum 100. A delta of 80 targets 120, so it is cut to
                // 60 and the offset becomes 100. A delta of -50 targets -10, so it becomes -40 and
                // the offset becomes 0. The adjusted delta is returned as the amount used.
                val target = offset.floatValue + delta
                val maximum = state.maximum
                if (target > maximum.floatValue) {
                    delta = maximum.floatValue - offset.floatValue
                } else if (target < 0f) {
                    delta = -offset.floatValue
                }
                offset.floatValue = offset.floatValue + delta
                delta
            }
            27 -> DisposeCallback(14, captured)
            // Sends a single signal until the flag is cleared again.
            28 -> {
                // The flag lives on ChangeNotifier, so every instance of this kind shares it. Only
                // the call that flips it from false to true sends, and the result of trySend is
                // ignored.
                val shouldNotify = ChangeNotifier.pending.compareAndSet(false, true)
                if (shouldNotify) {
                    (captured as SignalChannel).trySend(Unit)
                }
                Unit
            }
            else -> {
                // Default branch for any kind not listed above, negative ones included. A null
                // drawBlock draws nothing, and the graphics layer must be a RenderLayer for the
                // cast to succeed.
                val scope = p as PaintScope
                val canvas = scope.drawContext().canvas()
                val drawBlock = (captured as LayerDrawNode).drawBlock
                drawBlock?.invoke(canvas, scope.drawContext().graphicsLayer as RenderLayer)
                Unit
            }
        }
    }

}
