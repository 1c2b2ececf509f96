@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// The library members that the wiring's merged library bodies (selectors 1, 4 and 6) use, under its names.
package app.chat.wiring

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridLaneInfo
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.currentValueOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.internal.JsonElementMarker
import kotlin.jvm.internal.Ref

internal var JsonElementMarker.unmarkedNull: Boolean
    get() = isUnmarkedNull
    set(value) {
        isUnmarkedNull = value
    }

internal fun FocusState.isFocused(): Boolean = isFocused

internal fun FocusableNode.coroutineScope(): CoroutineScope = coroutineScope

internal var FocusableNode.pinHandle: PinnableContainer.PinnedHandle?
    get() = pinnedHandle
    set(value) {
        pinnedHandle = value
    }

internal val FocusableNode.coordinates: LayoutCoordinates? get() = globalLayoutCoordinates

// Its type is left to inference: a declared internal library type reads as an error type in other files.
internal fun FocusableNode.focusBoundsObserver() = focusedBoundsObserver

internal var FocusableNode.focusInteraction: FocusInteraction.Focus?
    get() = focusedInteraction
    set(value) {
        focusedInteraction = value
    }

internal fun FocusableNode.emitInteraction(source: MutableInteractionSource, interaction: Interaction) = source.emitWithFallback(interaction)

/** The node coordinator's tail node, which its isAttached reads. */
internal fun LayoutCoordinates.tailNode(): Modifier.Node = (this as NodeCoordinator).tail

internal fun LazyStaggeredGridLaneInfo.isInLane(item: Int, lane: Int): Boolean = assignedToLane(item, lane)

/** A read observer of a focusable node; kind 13 (retrievePinnableContainer's): the node's pinnable container into [ref]. */
internal class NodeReadAction(kind: Int, private val ref: Ref.ObjectRef<Any?>, private val node: FocusableNode) : () -> Unit {
    override fun invoke() {
        ref.element = node.currentValueOf(LocalPinnableContainer)
    }
}
