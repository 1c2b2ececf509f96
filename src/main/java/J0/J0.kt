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
