// The personality list under its R8 holder y.j_2.
package y

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object j_2 {
    /** PersonalityList(personalities, modifier, onClick) with its lowered arguments. */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun b(changed: Int, composer: Composer, modifier: Modifier?, onSelect: (Any?) -> Unit, personalities: List<*>) =
        B0.runComposable(composer) {
            personality.PersonalityList(personalities as List<voice.Personality>, modifier ?: Modifier) { onSelect(it) }
        }
}
