// material3 MaterialTheme accessors under their R8 holder W5.k.
package W5

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer

object k {
    /** Decompose's materialPredictiveBackAnimatable(backEvent), with its default shape. */
    @OptIn(com.arkivanov.decompose.ExperimentalDecomposeApi::class)
    @JvmStatic fun Q(backEvent: com.arkivanov.essenty.backhandler.BackEvent) =
        com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.materialPredictiveBackAnimatable(backEvent)

    /** MaterialTheme.typography, from a composable body */
    @androidx.compose.runtime.Composable fun E(): Typography = MaterialTheme.typography

    /** MaterialTheme.typography */
    @JvmStatic fun E(composer: Composer): Typography = B0.runComposable(composer) { MaterialTheme.typography }
}
