/*
 * Builds a remembered composable lambda by passing key, block and composer, reordered, to
 * B0.RuntimeInternals.rememberLambda.
 */
package lambda

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic fun rememberComposableLambda(key: Int, composer: Composer, block: Any): compose.ComposableLambda =
        B0.RuntimeInternals.rememberLambda(key, block, composer)
}
