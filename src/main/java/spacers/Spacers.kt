package spacers

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Spacers {
    /** Space below a list. */
    @JvmStatic fun spacerAfterList(composer: Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.height(16.dp)) }

    /** The gap between a row's title and its button (Wd.e0_2.h). */
    @JvmStatic fun verticalGap(composer: Composer, changed: Int) = Wd.e0_2.h(composer, changed)

    /** Space below the call controls. */
    @JvmStatic fun spacerAfterControls(composer: Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.height(24.dp)) }
}
