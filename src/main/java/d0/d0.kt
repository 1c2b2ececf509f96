// foundation-layout names under their R8 package d0 (measure policies, Arrangement, Spacer).
package d0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

/**
 * The composer and changed flags pass straight to the runtime helper, so this must be called
 * inside composition with the caller's own composer.
 */
object D_2 {
    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    @JvmStatic fun a(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        B0.RuntimeInternals.columnPolicy(arrangement, alignment, composer, changed)
}

/**
 * Row counterpart of D_2: the arrangement is horizontal and the alignment vertical, the reverse of
 * the column case.
 */
object D0_2 {
    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    @JvmStatic fun a(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        B0.RuntimeInternals.rowPolicy(arrangement, alignment, composer, changed)
}

/**
 * Unlike D_2 and D0_2 it takes no composer. With propagateMinConstraints true, the box passes its
 * minimum constraints on to its children.
 */
object v_2 {
    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        B0.RuntimeInternals.boxPolicy(alignment, propagateMinConstraints)
}

/**
 * Short aliases for foundation-layout types, so callers can name them as F0_2, w0, F_2, G0_2 and
 * o0_2.
 */
typealias F0_2 = MeasurePolicy
typealias w0 = androidx.compose.foundation.layout.PaddingValues
typealias F_2 = androidx.compose.foundation.layout.ColumnScope
typealias G0_2 = androidx.compose.foundation.layout.RowScope
typealias o0_2 = androidx.compose.foundation.layout.IntrinsicSize

/** RowScopeInstance (internal to Kotlin callers). */
object H0_2 {
    /**
     * Initialised once when H0_2 is first used; every caller then shares that one RowScope
     * instance.
     */
    @JvmField val a: androidx.compose.foundation.layout.RowScope = B0.RuntimeInternals.rowScope()
}

/**
 * Spaces come in as plain floats and become dp here, so g(8f) gives spacedBy(8.dp). Fields c and e
 * hold the same Arrangement.Top.
 */
object p_2 {
    /** Arrangement.spacedBy(space) */
    @JvmStatic fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
    /** Arrangement.Start */
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    /** Arrangement.Top */
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /** Arrangement.Top (the sheet list's) */
    @JvmField val e: Arrangement.Vertical = Arrangement.Top

    /**
     * Arrangement.spacedBy(space). Callers pass an alignment too, but use the result as a
     * vertical arrangement, which a horizontal alignment cannot make; only the space is kept.
     */
    @JvmStatic fun h(space: Float, alignment: Any?): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

/**
 * The padding helpers are plain Modifier extensions and need no composer; only d, which emits a
 * Spacer, does.
 */
object g_2 {
    /** Spacer(modifier) */
    @JvmStatic fun d(composer: Composer, modifier: Modifier) = B0.runComposable(composer) { Spacer(modifier) }

    /** navigationBarsPadding() */
    @JvmStatic fun o(modifier: Modifier): Modifier = modifier.navigationBarsPadding()

    /** statusBarsPadding() */
    @JvmStatic fun p(modifier: Modifier): Modifier = modifier.statusBarsPadding()
}

/** WindowInsetsHolder.current(): [e] the status bars' insets, [c] the display cutout's. */
object f_2 {
    class Insets(@JvmField val e: androidx.compose.foundation.layout.WindowInsets, @JvmField val c: androidx.compose.foundation.layout.WindowInsets)

    /**
     * WindowInsets.statusBars and displayCutout are read during composition, which is why a
     * composer is needed.
     */
    @JvmStatic fun d(composer: Composer): Insets = B0.runComposable(composer) {
        Insets(androidx.compose.foundation.layout.WindowInsets.statusBars, androidx.compose.foundation.layout.WindowInsets.displayCutout)
    }
}

/** UnionInsets(first, second) */
fun K0_2(first: androidx.compose.foundation.layout.WindowInsets, second: androidx.compose.foundation.layout.WindowInsets) = first.union(second)

/** windowInsetsPadding(insets) */
object R0_2 {
    // When handed K0_2's union, this pads each side by the larger of the two insets. For example,
    // a status-bar top of 24 and a cutout top of 32 give 32 of top padding.
    @JvmStatic fun a(modifier: Modifier, insets: androidx.compose.foundation.layout.WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** WindowInsetsSides: [v] the top side. */
object P0_2 {
    val v = androidx.compose.foundation.layout.WindowInsetsSides.Top
}
