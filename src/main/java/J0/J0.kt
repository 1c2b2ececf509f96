// Compose runtime lambda names under their R8 package J0.
package J0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

typealias g_2 = ComposableLambda
typealias m_2 = androidx.compose.material3.Typography

object h_2 {
    /** rememberComposableLambda(key, tracked = true, block) */
    @JvmStatic fun e(key: Int, composer: Composer, block: Any): ComposableLambda =
        B0.RuntimeInternals.rememberLambda(key, block, composer)
}

/** A composable lambda instance (ComposableLambdaImpl) made from a lowered block. */
fun g_2(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    androidx.compose.runtime.internal.composableLambdaInstance(key, tracked, block)

// material3 Typography styles under their R8 field letters, in declaration order.
val androidx.compose.material3.Typography.d get() = headlineLarge
val androidx.compose.material3.Typography.e get() = headlineMedium
val androidx.compose.material3.Typography.f get() = headlineSmall
val androidx.compose.material3.Typography.g get() = titleLarge
val androidx.compose.material3.Typography.h get() = titleMedium
val androidx.compose.material3.Typography.i get() = titleSmall
val androidx.compose.material3.Typography.j get() = bodyLarge
