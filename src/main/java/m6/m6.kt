// A DisposableEffect result under the R8 package m6.
package m6

import androidx.compose.runtime.DisposableEffectResult

/** onDispose {}: an effect with nothing to release. */
class b_2 : DisposableEffectResult {
    override fun dispose() {}
}
