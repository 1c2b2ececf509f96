// Compose resource helpers under their R8 holder be.h_2.
package be

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource

object h_2 {
    /** Decompose's fade() stack animator. */
    @JvmStatic fun r(): com.arkivanov.decompose.extensions.compose.stack.animation.StackAnimator =
        com.arkivanov.decompose.extensions.compose.stack.animation.fade()

    /** stringResource(id) */
    @JvmStatic fun C(composer: Composer, id: Int): String = B0.runComposable(composer) { stringResource(id) }
}
