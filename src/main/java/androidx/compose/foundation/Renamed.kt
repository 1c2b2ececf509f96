// foundation modifier functions under their R8 name (a_2), as lowered callers call them: colours
// packed, $default masks for defaulted arguments.
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation

import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role

object a_2 {
    /** background(color, shape) */
    @JvmStatic fun b(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(x1.color(color), shape)

    /** clickable(enabled, onClickLabel, role, onClick)$default: bits 0-2 default enabled (true), label and role (null). */
    @JvmStatic fun e(modifier: Modifier?, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Any?, mask: Int): Modifier =
        (modifier ?: Modifier).clickable(
            enabled = mask and 1 != 0 || enabled,
            onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role,
        ) { onClick() }

    /** combinedClickable(enabled, role, onClick, onLongClick)$default: bit 0 defaults enabled (true), bit 2 role (null). */
    @JvmStatic fun h(modifier: Modifier, enabled: Boolean, role: Role?, onClick: () -> Any?, onLongClick: (() -> Any?)?, mask: Int): Modifier =
        modifier.combinedClickable(
            enabled = mask and 1 != 0 || enabled,
            role = if (mask and 4 != 0) null else role,
            onLongClick = onLongClick?.let { { it() } },
        ) { onClick() }

    /** scrollingContainer, with the scroll state's own (mutable) interaction source. */
    @JvmStatic fun m(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, enabled: Boolean, reverseScrolling: Boolean,
        flingBehavior: FlingBehavior?, interactionSource: InteractionSource?, useLocalOverscrollFactory: Boolean,
        overscrollEffect: OverscrollEffect?, bringIntoViewSpec: BringIntoViewSpec?,
    ): Modifier = B0.RuntimeInternals.scrollingContainer(modifier, state, orientation, enabled, reverseScrolling, flingBehavior,
        interactionSource as MutableInteractionSource?, useLocalOverscrollFactory, overscrollEffect, bringIntoViewSpec)
}
