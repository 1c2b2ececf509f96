package gaps

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The standard gaps between a row's items and a column's lines. */
object Gaps {
    @JvmStatic fun rowGap(composer: Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.width(12.dp)) }
    @JvmStatic fun columnGap(composer: Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.height(2.dp)) }
}
