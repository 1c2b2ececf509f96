// foundation-layout modifier functions under their R8 names (PaddingKt = a_2, SizeKt = c_2),
// as lowered callers call them: dp values as plain numbers, $default masks for defaulted ones.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(all) */
    @JvmStatic fun m(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(PaddingValues) */
    @JvmStatic fun l(modifier: Modifier, values: PaddingValues): Modifier = modifier.padding(values)

    /** padding(horizontal, vertical)$default; defaulted sides are 0. */
    @JvmStatic fun o(modifier: Modifier, horizontal: Number, vertical: Number, mask: Int): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** padding(start, top, end, bottom)$default; defaulted sides are 0. */
    @JvmStatic fun q(modifier: Modifier, start: Number, top: Number, end: Number, bottom: Number, mask: Int): Modifier =
        modifier.padding(start.toFloat().dp, top.toFloat().dp, end.toFloat().dp, bottom.toFloat().dp)

    /** padding(horizontal, vertical) */
    @JvmStatic fun n(horizontal: Number, vertical: Number, modifier: Modifier): Modifier =
        modifier.padding(horizontal.toFloat().dp, vertical.toFloat().dp)

    /** offset(x, y)$default; defaulted ones are 0. */
    @JvmStatic fun k(modifier: Modifier, x: Number, y: Number, mask: Int): Modifier = modifier.offset(x.toFloat().dp, y.toFloat().dp)

    /** aspectRatio(ratio, matchHeightConstraintsFirst) */
    @JvmStatic fun d(modifier: Modifier, ratio: Float, matchHeightConstraintsFirst: Boolean): Modifier =
        modifier.aspectRatio(ratio, matchHeightConstraintsFirst)

    /** width(IntrinsicSize.Min) */
    @JvmStatic fun s(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Min)

    /** PaddingValues(horizontal, vertical)$default */
    @JvmStatic fun a(horizontal: Number, vertical: Number, mask: Int): PaddingValues =
        PaddingValues(horizontal.toFloat().dp, vertical.toFloat().dp)
}

object c_2 {
    /** FillWholeMaxHeight: fillMaxHeight() */
    @JvmField val b: Modifier = Modifier.fillMaxHeight()
    /** heightIn(min, max); a set [mask] bit 1 leaves max unbounded. */
    @JvmStatic fun b(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(min.dp, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)
    /** fillMaxWidth(fraction) */
    @JvmStatic fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** fillMaxSize(fraction) */
    @JvmStatic fun c(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

    /** height(dp) */
    @JvmStatic fun f(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** size(dp) */
    @JvmStatic fun m(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    /** size(dp) */
    @JvmStatic fun q(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
}

/** HorizontalAlignElement(alignment), which Kotlin callers cannot build: they import this under that name. */
fun horizontalAlignElement(alignment: androidx.compose.ui.Alignment.Horizontal): Modifier = B0.RuntimeInternals.horizontalAlign(alignment)

/** LayoutWeightElement as lowered callers build it, (fill, weight); imported under that name. */
fun layoutWeightElement(fill: Boolean, weight: Float): Modifier = B0.RuntimeInternals.layoutWeight(weight, fill)

/** BoxScopeInstance (b_2.a): align and matchParentSize under their renamed names. */
object b_2 {
    @JvmField val a = BoxScopeNames
}

object BoxScopeNames {
    private val scope: BoxScope = B0.RuntimeInternals.boxScope()

    /** align(alignment) */
    fun a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier = with(scope) { modifier.align(alignment) }

    /** matchParentSize() */
    fun b(): Modifier = with(scope) { Modifier.matchParentSize() }
}
