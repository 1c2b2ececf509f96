/*
 * Packs twelve distinct composition and layout callbacks into one two-argument function object,
 * choosing the body by kind and reading p1, p2 and p3 differently in each branch. Most branches
 * take a Composer and an Int of change flags. They either skip the group or emit layout nodes and
 * then run captured content. Branch 2 consumes scroll deltas, and branches 3 and 4 compute
 * staggered-grid slots from a Density and Constraints. Every node-emitting branch follows the same
 * fixed sequence: start a reusable node, create or reuse it, set its measure policy,
 * composition-local map, key hash and modifier, run the children, and end the node.
 */
package app.compose

import checks.Preconditions

import container.ContainerState
import container.Containers

import content.ContentLambda

import dimens.Dimens
import dimens.IntValues

import drawing.DrawingLambda

import foundation.Arrangements
import foundation.Boxes
import foundation.ColumnScopeInstance
import foundation.Columns
import foundation.HorizontalArrangement
import foundation.IntrinsicSize
import foundation.PaddingValues
import foundation.RowScopeInstance
import foundation.Rows
import foundation.VerticalArrangement
import foundation.WindowInsets
import foundation.WindowInsetsPaddings

import gestures.ScrollingLogic
import gestures.ScrollingScope

import java.util.Arrays

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

import lambdas.ComposableLambda
import lambdas.ComposableLambdas

import material.ContainerDefaults
import material.MaterialLambda
import material.PaddingDefaults
import material.SpacingDefaults
import material.ThemeColors
import material.TypographyStyles

import modifiers.ScrollModifiers

import node.NodeUpdaters

import nodes.CompositeKeyHashes

import platform.CompositionLocals
import platform.Owner
import platform.UriHandler

import providers.ContentProviders

import reflection.PropertyRef

import runtime.Composer
import runtime.ComposerImpl
import runtime.State
import runtime.Updaters

import scroll.ScrollState

import staggeredgrid.LazyStaggeredGridSlots
import staggeredgrid.StaggeredGridCells

import surface.Surfaces

import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier

import unit.Constraints
import unit.Density
import unit.LayoutDirection

import widget.WidgetProviders
import widget.WidgetState

/**
 * Two-argument lambda whose body is selected by [kind]; [p1], [p2] and [p3] are its captured values.
 */
@Suppress("INACCESSIBLE_TYPE", "UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val p1: Any?,
    @JvmField val p2: Any?,
    @JvmField val p3: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 1, so invoke runs the container branch with state in p1, modifier in p2 and
     * the one-argument content lambda in p3.
     */
    constructor(state: ContainerState, modifier: Modifier, content: (Any?) -> Any?) : this(state, modifier, content, 1)

    /**
     * The meaning of arg1 and arg2 depends on kind, and a mismatched argument or captured slot
     * fails with ClassCastException at the cast. Branches 3 and 4 return a LazyStaggeredGridSlots,
     * and every other branch returns Unit. Any kind above 11, or a negative one, runs the else
     * branch.
     */
    override fun invoke(arg1: Any?, arg2: Any?): Any? {
        // These scopes and the empty modifier are read before the when, so each branch that needs
        // them shares these locals; branches that don't use them leave them untouched.
        val columnScope = ColumnScopeInstance.INSTANCE
        val rowScope = RowScopeInstance.INSTANCE
        val modifier = EmptyModifier.INSTANCE
        return when (kind) {
            0 -> {
                val composer = arg1 as Composer
                val flags = (arg2 as Number).toInt()
                // changed is false only when the low two flag bits are exactly 2. For example,
                // flags 2 or 6 give false, while 0, 1 and 3 give true.
                val changed = (3 and flags) != 2
                val impl = composer as ComposerImpl

                // Bit 0 of the flags and changed decide whether the body runs; otherwise
                // skipToGroupEnd moves the composer past this group's recorded slots without
                // re-emitting them.
                if (impl.shouldExecute(flags and 1, changed)) {
                    // p3 must be an Array; it is copied to a new array of the same length and then
                    // spread as the vararg tail after the composer.
                    val formatArgs = (p3 as Array<Any?>).let { Arrays.copyOf(it, it.size) }
                    // p1 and p2 must both be Strings and are passed in that order ahead of the
                    // composer.
                    FormattedTexts.formattedText(
                        p1 as String,
                        p2 as String,
                        impl, *formatArgs
                    )
                } else {
                    // Skipping keeps the slot table aligned with the previous composition when
                    // nothing changed.
                    impl.skipToGroupEnd()
                }

                Unit
            }

            1 -> {
                val composer = arg1 as Composer
                val flags = (arg2 as Number).toInt()
                val changed = (3 and flags) != 2
                val impl = composer as ComposerImpl

                if (impl.shouldExecute(flags and 1, changed)) {
                    val state = p1 as ContainerState
                    // The captured content and state are wrapped in a ContentLambda and remembered
                    // under a fixed key. Recompositions therefore reuse the stored lambda instead
                    // of creating a new one.
                    val content = ComposableLambdas.rememberComposableLambda(
                        1156688164,
                        impl,
                        ContentLambda(p3 as (Any?) -> Any?, state)
                    )
                    // The same state object goes both to the container and into the wrapped
                    // content, so both observe one ContainerState.
                    Containers.container(
                        state,
                        p2 as Modifier,
                        content,
                        impl,
                        384
                    )
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            2 -> {
                // arg1 is an absolute value, not a delta; arg2 is ignored in this branch.
                val currentValue = (arg1 as Number).toFloat()

                val lastValue = p1 as Ref.FloatRef
                // The delta is measured against the value last consumed, not the value last seen.
                // For example, with last 10 and current 25 the delta is 15; if scrollBy consumes
                // only 12, last becomes 22, and a next value of 30 gives a delta of 8, so the
                // unconsumed 3 carries forward.
                val delta = currentValue - lastValue.element
                val logic = p2 as ScrollingLogic
                // The float delta is turned into an axis offset and flipped when the logic says
                // so, before it is dispatched.
                val offset = logic.reverseIfNeeded(logic.toOffset(delta))
                // scrollBy runs on the ScrollingLogic taken from p3, while p2's logic only
                // converts values in and out; the two can be different objects.
                val scrollingLogic = (p3 as ScrollingScope).scrollingLogic
                val consumed = logic.toFloat(
                    logic.normalizeOffset(
                        ScrollingLogic.scrollBy(scrollingLogic, scrollingLogic.scope, offset, 1)
                    )
                )
                // Adding only what was consumed keeps the reference point in step with how far the
                // scroll actually moved.
                lastValue.element += consumed

                Unit
            }

            3 -> {
                val density = arg1 as Density
                val constraints = (arg2 as Constraints).value

                // An unbounded width would make availableSize meaningless for splitting into
                // columns, so the branch fails here instead of computing slots.
                if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    Preconditions.fail("LazyVerticalStaggeredGrid's width should be bound by parent.")
                }

                // Layout direction is fixed to left-to-right here and is used for both the padding
                // lookup and the arrangement.
                val layoutDirection = LayoutDirection.Ltr
                val contentPadding = p1 as PaddingValues
                val startPadding =
                    androidx.compose.foundation.layout.a_2.f(contentPadding, layoutDirection)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.e(
                    contentPadding, layoutDirection
                ) + startPadding
                // Example: maxWidth 1080 px with start plus end padding rounding to 32 px gives
                // availableSize 1048. Padding is summed first and rounded once.
                val availableSize =
                    Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)

                val arrangement = p3 as HorizontalArrangement
                // Arrangement spacing is in density-independent units and is rounded to whole
                // pixels before the cells divide the space.
                val spaceBetween =
                    density.roundToPx(arrangement.getSpacing_D9Ej5fM())
                // The number of cross-axis cells is decided by the StaggeredGridCells in p2, and
                // that count sets the length of both arrays.
                val sizes =
                    (p2 as StaggeredGridCells).calculateCrossAxisCellSizes(
                        availableSize,
                        spaceBetween
                    )
                // arrange writes each cell's start offset into this array in place, one entry per
                // size.
                val outPositions = IntArray(sizes.size)

                arrangement.arrange(
                    density,
                    availableSize,
                    sizes,
                    layoutDirection,
                    outPositions
                )

                // Positions and sizes have equal length and share indices, so slot i starts at
                // outPositions[i] with width sizes[i].
                LazyStaggeredGridSlots(outPositions, sizes)
            }

            4 -> {
                val density = arg1 as Density
                val constraints = (arg2 as Constraints).value

                // This mirrors the width check for the horizontal grid: an unbounded height cannot
                // be split into rows.
                if (Constraints.maxHeight(constraints) == Int.MAX_VALUE) {
                    Preconditions.fail("LazyHorizontalStaggeredGrid's height should be bound by parent.")
                }

                val contentPadding = p1 as PaddingValues
                val topPadding = contentPadding.calculateTopPadding()
                // Only top and bottom padding are used, so no layout direction is involved on this
                // axis.
                val verticalPadding = contentPadding.calculateBottomPadding() + topPadding
                val availableSize =
                    Constraints.maxHeight(constraints) - density.roundToPx(verticalPadding)

                val arrangement = p3 as VerticalArrangement
                val spaceBetween =
                    density.roundToPx(arrangement.getSpacing_D9Ej5fM())
                val sizes =
                    (p2 as StaggeredGridCells).calculateCrossAxisCellSizes(
                        availableSize,
                        spaceBetween
                    )
                val outPositions = IntArray(sizes.size)

                // Unlike the vertical grid, this arrange call takes no layout direction.
                arrangement.arrange(
                    density,
                    availableSize,
                    sizes,
                    outPositions
                )

                LazyStaggeredGridSlots(outPositions, sizes)
            }

            5 -> {
                val composer = arg1 as Composer
                val flags = (arg2 as Number).toInt()
                val changed = (3 and flags) != 2
                val impl = composer as ComposerImpl

                // The flag handling here matches branches 0 and 1.
                if (impl.shouldExecute(flags and 1, changed)) {
                    // The owner, URI handler and content are passed through with flags 0.
                    CompositionLocals.provideCommonCompositionLocals(
                        p1 as Owner,
                        p2 as UriHandler,
                        p3 as ComposableLambda,
                        impl, 0
                    )
                } else {
                    impl.skipToGroupEnd()
                }

                Unit
            }

            6 -> {
                val composer = arg1 as Composer
                // This skip check masks bits 0, 1 and 3 (0xb) and skips only when the result is
                // exactly 2 and the composer reports it is skipping; any other flag value runs the
                // body.
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }

                // This uses composableLambda rather than the remembered variant, pairing p2's
                // modifier and p3's three-argument content inside a ContentLambda of kind 7.
                val content = ComposableLambdas.composableLambda(
                    -180782811,
                    composer,
                    ContentLambda(7, p2 as Modifier, p3 as (Any?, Any?, Any?) -> Any?)
                )

                // The WidgetState in p1 is handed to the provider together with the wrapped
                // content.
                WidgetProviders.provide(
                    p1 as WidgetState,
                    content,
                    composer, 384
                )

                Unit
            }

            7 -> {
                val composer = arg1 as Composer
                // This uses the same 0xb skip rule as branch 6.
                if (((arg2 as Number).toInt() and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }

                val content = p3 as ComposableLambda
                // Here p1 is the modifier and p2 the state, the reverse of the slot order in
                // branch 6.
                Surfaces.surface(
                    p1 as Modifier,
                    p2 as WidgetState,
                    content, composer, 0, 0
                )
                Unit
            }

            8 -> {
                val composer = arg1 as Composer
                // From this branch on, the skip check masks only the low two bits.
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }

                // The row modifier starts from the empty modifier, is given 1.0f, then
                // window-inset padding from p1, then Dimens.rowHeight, and finally p2's padding.
                // This order is the order in which the modifiers chain.
                val rowModifier = androidx.compose.foundation.layout.a_2.l(
                    androidx.compose.foundation.layout.c_2.f(
                        WindowInsetsPaddings.windowInsetsPadding(
                            androidx.compose.foundation.layout.c_2.d(
                                modifier,
                                1.0f
                            ),
                            p1 as WindowInsets
                        ), Dimens.rowHeight
                    ),
                    p2 as PaddingValues
                )
                // Children are placed from the start edge and centered vertically.
                val measurePolicy = Rows.rowMeasurePolicy(
                    Arrangements.start,
                    Alignments.centerVertically, composer, 54
                )

                // Emit the row layout node
                val impl = composer as ComposerImpl
                // The compound key hash and the local map are read before startReusableNode, so
                // they describe the position of the node being emitted.
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, rowModifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                // A fresh node is created only while the composer is inserting; otherwise the node
                // already at this position is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy)
                Updaters.set(composer, NodeUpdaters.setCompositionLocalMap, localMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                // The key hash is written on insertion or when the remembered value differs from
                // the current one, and is left untouched otherwise.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                Updaters.set(composer, NodeUpdaters.setModifier, materialized)

                (p3 as ComposableLambda).invoke(rowScope, composer, 6)
                // This end closes the node opened by startReusableNode; each start in these
                // branches must be matched by exactly one end, after the children run.
                impl.end(true)

                Unit
            }

            9 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }

                // The outer column centers its children along the main axis and aligns them to the
                // start edge.
                val columnPolicy = Columns.columnMeasurePolicy(
                    Arrangements.center,
                    Alignments.start, composer, 6
                )

                // Outer column node
                val impl = composer as ComposerImpl
                val columnKeyHash = impl.compoundKeyHash
                val columnLocalMap = impl.currentCompositionLocalMap()
                // The outer column carries only the empty modifier.
                val columnModifier = ComposedModifiers.materialize(composer, modifier)
                // One factory serves all three nodes emitted in this branch.
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = NodeUpdaters.setMeasurePolicy
                Updaters.set(composer, setMeasurePolicy, columnPolicy)
                val setCompositionLocalMap = NodeUpdaters.setCompositionLocalMap
                Updaters.set(composer, setCompositionLocalMap, columnLocalMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                    CompositeKeyHashes.update(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                val setModifier = NodeUpdaters.setModifier
                Updaters.set(composer, setModifier, columnModifier)

                // Content box
                val contentBoxModifier = columnScope.weight(false)
                val topStart = Alignments.topStart
                val contentBoxPolicy = Boxes.boxMeasurePolicy(topStart, false)
                val contentKeyHash = impl.compoundKeyHash
                val contentLocalMap = impl.currentCompositionLocalMap()
                val contentMaterialized = ComposedModifiers.materialize(composer, contentBoxModifier)
                // The second node is started while the outer column is still open, so it becomes
                // the column's child.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, setMeasurePolicy, contentBoxPolicy)
                Updaters.set(composer, setCompositionLocalMap, contentLocalMap)
                if (impl.inserting || impl.rememberedValue() != contentKeyHash) {
                    CompositeKeyHashes.update(contentKeyHash, impl, contentKeyHash, setKeyHash)
                }
                Updaters.set(composer, setModifier, contentMaterialized)

                (p1 as ComposableLambda).invoke(columnScope, composer, 6)
                // This end closes only the content box; the outer column stays open for the
                // aligned box that follows.
                impl.end(true)

                // Aligned box with themed content
                val alignedBoxModifier = androidx.compose.foundation.layout.a_2.l(
                    columnScope.align(modifier, Alignments.contentAlignment),
                    PaddingDefaults.contentPadding
                )
                // The aligned box uses the same top-start policy as the content box, but its
                // modifier aligns it within the column and pads it.
                val alignedBoxPolicy = Boxes.boxMeasurePolicy(topStart, false)
                val alignedKeyHash = impl.compoundKeyHash
                val alignedLocalMap = impl.currentCompositionLocalMap()
                val alignedMaterialized = ComposedModifiers.materialize(composer, alignedBoxModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, setMeasurePolicy, alignedBoxPolicy)
                Updaters.set(composer, setCompositionLocalMap, alignedLocalMap)
                if (impl.inserting || impl.rememberedValue() != alignedKeyHash) {
                    CompositeKeyHashes.update(alignedKeyHash, impl, alignedKeyHash, setKeyHash)
                }
                Updaters.set(composer, setModifier, alignedMaterialized)

                val defaultValue = IntValues.defaultValue
                // The themed color and typography are provided around a remembered MaterialLambda
                // of kind 3 that holds p3 and p2, so that content runs inside the aligned box.
                ContentProviders.provide(
                    ThemeColors.color(composer, 26),
                    TypographyStyles.style(composer, 10),
                    ComposableLambdas.rememberComposableLambda(
                        642347978,
                        composer,
                        MaterialLambda(3, p3 as ComposableLambda, p2 as (Any?, Any?) -> Any?)
                    ),
                    composer,
                    384
                )
                // The first end closes the aligned box and the second closes the outer column,
                // giving three starts and three ends in total.
                impl.end(true)
                impl.end(true)

                Unit
            }

            10 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }

                val minHeight = SpacingDefaults.minHeight
                // p1's modifier receives 0.0f and SpacingDefaults.minHeight before the scroll
                // modifier is added.
                val sizedModifier = androidx.compose.foundation.layout.a_2.o(
                    p1 as Modifier,
                    0.0f,
                    minHeight,
                    1
                )
                val intrinsicSize = IntrinsicSize.Min
                // Vertical scrolling is driven by the ScrollState in p2, and the result becomes
                // the column's modifier.
                val scrollModifier = ScrollModifiers.verticalScroll(
                    androidx.compose.foundation.layout.a_2.s(sizedModifier),
                    p2 as ScrollState,
                    false,
                    14
                )
                // Children are stacked from the top and aligned to the start edge.
                val measurePolicy = Columns.columnMeasurePolicy(
                    Arrangements.top, Alignments.start, composer, 0
                )

                // Emit the column layout node
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, scrollModifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy)
                Updaters.set(composer, NodeUpdaters.setCompositionLocalMap, localMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                Updaters.set(composer, NodeUpdaters.setModifier, materialized)

                (p3 as ComposableLambda).invoke(columnScope, composer, 6)
                impl.end(true)

                Unit
            }

            11 -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }

                // The first and third numeric arguments are SpacingDefaults.horizontalSpacing when
                // p1, respectively p2, is non-null, and 0 otherwise. For example, p1 set and p2
                // null gives spacing, 0, 0, 0. Only their nullness matters; their values are never
                // read.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(
                    rowScope.weight(
                        modifier,
                        true
                    ), if (p1 != null) SpacingDefaults.horizontalSpacing else 0f, 0.0f,
                    if (p2 != null) SpacingDefaults.horizontalSpacing else 0f, 0.0f, 10
                )
                // A top-start box with no child-size propagation wraps p3's content.
                val measurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)

                // Emit the box layout node
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, paddedModifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy)
                Updaters.set(composer, NodeUpdaters.setCompositionLocalMap, localMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                Updaters.set(composer, NodeUpdaters.setModifier, materialized)

                (p3 as ComposableLambda).invoke(composer, 0)
                impl.end(true)

                Unit
            }

            else -> {
                val composer = arg1 as Composer
                if (((arg2 as Number).toInt() and 3) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }

                // The empty modifier is tagged with the string "Container" before drawing is
                // added.
                val layoutIdModifier = androidx.compose.ui.layout.a_2.c(
                    modifier,
                    "Container"
                )
                // A property reference to State.value on p1 is handed to the draw lambda, so the
                // state is read when drawing runs rather than here.
                val valueRef = PropertyRef(
                    0, 16,
                    State::class.java, p1 as State, "value", "getValue()Ljava/lang/Object;"
                )
                val containerSize = ContainerDefaults.size
                // The drawing lambda of kind 17 combines the state reference with p2's padding.
                val drawModifier = androidx.compose.ui.draw.a_2.c(
                    layoutIdModifier,
                    DrawingLambda(17, valueRef, p2 as PaddingValues)
                )
                // This box's measure policy is given true where the other boxes in this class pass
                // false.
                val measurePolicy = Boxes.boxMeasurePolicy(Alignments.topStart, true)

                // Emit the container box node
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap()
                val materialized = ComposedModifiers.materialize(composer, drawModifier)
                val factory = NodeUpdaters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                Updaters.set(composer, NodeUpdaters.setMeasurePolicy, measurePolicy)
                Updaters.set(composer, NodeUpdaters.setCompositionLocalMap, localMap)
                val setKeyHash = NodeUpdaters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHashes.update(keyHash, impl, keyHash, setKeyHash)
                }
                Updaters.set(composer, NodeUpdaters.setModifier, materialized)

                (p3 as (Any?, Any?) -> Any?).invoke(composer, 0)
                impl.end(true)

                Unit
            }
        }
    }

}
