// A composable lambda holder under its R8 package c.
package c

import androidx.compose.runtime.Composer

/** The activity's content, a lowered composable lambda. */
typealias g_2 = J0.g_2

/** A lowered composable lambda (composer, changed) that runs the [content] it holds; kinds 1 (the root theme's content) and 11 (the colour provider's) are used. */
class i(@JvmField val content: Any, @JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function2<Composer, Int, Any?>).invoke(composer, changed)
    }
}
