// Compose UI Modifier and Alignment names under their R8 package N0.
package N0

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias r_2 = Modifier

/** Modifier.Companion, the empty modifier. */
object o_2 {
    @JvmField val m: Modifier = Modifier
}

object a_2 {
    /** materializeModifier: resolves composed modifiers with the composer's locals. */
    @JvmStatic fun d(composer: Composer, modifier: Modifier): Modifier = B0.RuntimeInternals.materialize(composer, modifier)

    /** outer.then(inner) */
    @JvmStatic fun b(outer: Modifier, inner: Modifier): Modifier = outer.then(inner)
}

/** Alignment constants, in their declaration order (m TopStart ... A End). */
object c_2 {
    @JvmField val m: Alignment = Alignment.TopStart
    @JvmField val n: Alignment = Alignment.TopCenter
    @JvmField val o: Alignment = Alignment.TopEnd
    @JvmField val p: Alignment = Alignment.CenterStart
    @JvmField val q: Alignment = Alignment.Center
    @JvmField val r: Alignment = Alignment.CenterEnd
    @JvmField val s: Alignment = Alignment.BottomStart
    @JvmField val t: Alignment = Alignment.BottomCenter
    @JvmField val u: Alignment = Alignment.BottomEnd
    @JvmField val v: Alignment.Vertical = Alignment.Top
    @JvmField val w: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val x: Alignment.Vertical = Alignment.Bottom
    @JvmField val y: Alignment.Horizontal = Alignment.Start
    @JvmField val z: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val A: Alignment.Horizontal = Alignment.End
}

/** Modifier.then */
fun Modifier.e(other: Modifier): Modifier = then(other)
