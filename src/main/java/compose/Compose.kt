// Compose runtime composable-lambda names under the renamed package compose.
package compose

import androidx.compose.runtime.Composer

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block), typed as the caller takes it */
    @JvmStatic fun <T> remember(key: Int, composer: Composer, block: Any): T =
        B0.composableAs(B0.RuntimeInternals.rememberLambda(key, block, composer))
}
