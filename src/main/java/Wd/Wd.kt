// Small layout spacers under their R8 holder Wd.e0_2.
package Wd

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object e0_2 {
    /** A small horizontal spacer (between a row's leading part and its content). */
    @Composable fun h() = spacing.SmallHorizontalSpacer()

    /** A small vertical spacer (between a title and its subtitle). */
    @JvmName("verticalSpacer") @Composable fun l() = spacing.SmallVerticalSpacer()

    /** l() in its lowered form. */
    @JvmStatic fun l(composer: Composer, changed: Int) = B0.runComposable(composer) { l() }
}
