// Compose runtime composable-lambda names under the renamed package compose.
package compose

import androidx.compose.runtime.Composer

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic fun remember(key: Int, composer: Composer, block: Any): ComposableLambda =
        B0.RuntimeInternals.rememberLambda(key, block, composer)
}
