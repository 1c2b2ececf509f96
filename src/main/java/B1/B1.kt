// Compose names under their R8 package B1 (text fonts and a node helper).
package B1

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

object r_2 {
    /** Ends a transform: canvas.restore(), then the saved size back on the draw context. */
    @JvmStatic fun p(drawContext: androidx.compose.ui.graphics.drawscope.DrawContext, size: Long) {
        drawContext.canvas.restore()
        drawContext.size = androidx.compose.ui.geometry.Size(size)
    }

    /** Stores a node's compound key hash and sets it on the node (ComposeUiNode.SetCompositeKeyHash). */
    @JvmStatic fun o(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter as Any?.(Int) -> Unit)
    }
}

/** FontFamily: [o] the monospace family. */
object o_2 {
    @JvmField val o: FontFamily = FontFamily.Monospace
}

/** FontWeight constants. */
typealias A_2 = FontWeight

/** FontWeight.Medium under its renamed companion field. */
val FontWeight.Companion.w: FontWeight get() = FontWeight.Medium

/** FontWeight.Bold (a heading label; inferred). */
val FontWeight.Companion.n: FontWeight get() = FontWeight.Bold

/** FontWeight.SemiBold (the agent panel's row label). */
val FontWeight.Companion.t: FontWeight get() = FontWeight.SemiBold
