// Joins of the R8-renamed names of package F to the real library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package F

import androidx.activity.result.ActivityResultLauncher

/** androidx.activity's ActivityResultLauncher; `a` is `launch`. */
typealias n_2 = ActivityResultLauncher<Any?>

fun n_2.a(input: Any?) = launch(input)

/**
 * The dispose side of DisposableEffects: one onDispose result class for several effects, the
 * [kind] choosing what is released.
 */
class b_2(private val kind: Int, private val captured: Any?) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            // ProvideAndroidCompositionLocals: the saveable state registry goes with the composition.
            6 -> (captured as m1.s0).dispose()
        }
    }
}
