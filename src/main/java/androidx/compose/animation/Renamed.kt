// Compose animation names under their R8 names.
package androidx.compose.animation

object c_2 {
    /** slideInVertically(initialOffsetY = offset) */
    @JvmStatic fun o(offset: (Int) -> Int): EnterTransition = slideInVertically(initialOffsetY = offset)

    /** slideOutVertically(targetOffsetY = offset); [defaults] 1: the default animation spec. */
    @JvmStatic fun p(offset: (Int) -> Int, @Suppress("UNUSED_PARAMETER") defaults: Int): ExitTransition =
        slideOutVertically(targetOffsetY = offset)
}
