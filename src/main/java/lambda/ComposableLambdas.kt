// Compose runtime composable lambdas under the renamed package lambda.
package lambda

import androidx.compose.runtime.Composer

object ComposableLambdas {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic fun rememberComposableLambda(key: Int, composer: Composer, block: Any): compose.ComposableLambda =
        compose.ComposableLambdas.remember(key, composer, block)
}
