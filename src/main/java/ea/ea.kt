// A lowered slot lambda of the settings screen under its R8 package ea.
package ea

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** A slot over the screen's [state], picked by [kind]; kind 1 is the account item's trailing chevron. */
class h_2(@JvmField val state: Any?, @JvmField val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(composer: Any?, changed: Any?): Any {
        B0.runComposable(composer as Composer) { Aa.Icon(Aa.a_2.i, null, Modifier.rotate(-90f)) }
        return Unit
    }
}
