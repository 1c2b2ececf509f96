// Names under the R8 holder U7.b_2.
package U7

/**
 * Holds an Icon wrapper and two float clamps, each a static method that lowered callers can reach.
 */
object b_2 {
    /** Icon(painterResource(icon), description, modifier, tint); mask bit 3 leaves the tint to the content colour. */
    @JvmStatic fun d(icon: Aa.b_2, description: String?, modifier: androidx.compose.ui.Modifier?, tint: Long, autoMirror: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = B0.runComposable(composer) {
        // The painter comes from icon.resId, and a null modifier becomes the empty Modifier. Bit
        // value 8 of mask picks the tint: mask 8 takes LocalContentColor and ignores tint, while
        // mask 0 passes tint through x1.color.
        androidx.compose.material3.Icon(androidx.compose.ui.res.painterResource(icon.resId), description,
            modifier ?: androidx.compose.ui.Modifier,
            if (mask and 8 != 0) androidx.compose.material3.LocalContentColor.current else x1.color(tint))
    }

    /**
     * Takes a Color and hands its packed bits, as a Long, with every other argument unchanged to
     * the Long overload, so the same mask rule decides the tint.
     */
    fun d(icon: Aa.b_2, description: String?, modifier: androidx.compose.ui.Modifier?, tint: androidx.compose.ui.graphics.Color, autoMirror: Boolean,
        composer: androidx.compose.runtime.Composer, changed: Int, mask: Int) = d(icon, description, modifier, tint.value.toLong(), autoMirror, composer, changed, mask)

    /** value.coerceIn(min, max) */
    @JvmStatic fun w(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
    /** value.coerceAtMost(max) */
    @JvmStatic fun t(value: Float, max: Float): Float = value.coerceAtMost(max)
}
