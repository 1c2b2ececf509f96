// Compose names under the renamed package fonts: the compound-key-hash setter and FontFamily.
package fonts

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily

object ComposeHelpers {
    /** The body of Updater.set for the key hash: remember it and apply it to the node. */
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, value: Int, block: (Any?, Any?) -> Unit) {
        composer.updateRememberedValue(hash)
        composer.apply(value, block as Any?.(Int) -> Unit)
    }
}

object FontFamilies {
    @JvmField val monospace: FontFamily = FontFamily.Monospace
}

/** The app's font choice; the app ships no font of its own, so text uses the default family. */
class AppFonts(val fontFamily: FontFamily)

@androidx.compose.runtime.Composable
fun currentFonts(): AppFonts = AppFonts(FontFamily.Default)
