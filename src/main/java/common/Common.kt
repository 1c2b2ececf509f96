// kotlin.math names under the renamed package common.
package common

import kotlin.math.roundToInt

object Common {
    @JvmStatic fun roundToInt(value: Float): Int = value.roundToInt()

    /** ProvideTextStyle(style, content); the other arguments are their defaults. */
    @JvmStatic fun styledContent(
        style: androidx.compose.ui.text.TextStyle, a1: Long, a2: Long, a3: Any?, a4: Any?, a5: Any?, a6: Long, a7: Any?, a8: Any?,
        a9: Long, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, defaults: Int,
    ) = B0.runComposable(composer) { androidx.compose.material3.ProvideTextStyle(style, B0.composableAs(content)) }
}
