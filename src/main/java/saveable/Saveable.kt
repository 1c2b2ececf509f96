// Compose runtime-saveable names under the renamed package saveable.
@file:Suppress("UNCHECKED_CAST")

package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

object Saveables {
    /** rememberSaveable(*inputs, saver, key, init) with the lowered composer arguments. */
    @JvmStatic fun rememberSaveable(inputs: Array<Any>, saver: Saver<*, *>, key: String?, init: Function0<*>, composer: Composer, changed: Int, defaults: Int): Any =
        B0.runComposable(composer) {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, key = key, init = init as () -> Any)
        }
}
