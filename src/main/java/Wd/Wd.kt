// Small layout spacers and the settings list row under their R8 holder Wd.e0_2.
package Wd

import com.arkivanov.decompose.extensions.compose.stack.animation.isFront
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

object e0_2 {
    /** The gap between sections of a list screen (16dp). */
    @JvmStatic fun k(composer: Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.height(16.dp)) }
    /** The gap under a sheet's options (16dp). */
    @JvmStatic fun m(composer: Composer, changed: Int) = B0.runComposable(composer) { spacing.BottomGap() }
    /** The gap before a screen's footer (24dp). */
    @JvmStatic fun n(composer: Composer, changed: Int) = B0.runComposable(composer) { spacing.LogoGap() }
    /** The gap between a footer's items (8dp). */
    @JvmStatic fun o(composer: Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.height(8.dp)) }

    /** Decompose Direction.isFront: the item on top of the stack. */
    @JvmStatic fun D(direction: com.arkivanov.decompose.extensions.compose.stack.animation.Direction): Boolean = direction.isFront

    /** A small horizontal spacer (between a row's leading part and its content). */
    @JvmName("horizontalSpacer") @Composable fun h() = spacing.SmallHorizontalSpacer()

    /** h() in its lowered form. */
    @JvmStatic fun h(composer: Composer, changed: Int) = B0.runComposable(composer) { h() }

    /** A vertical spacer above a caption (the plan captions). */
    @JvmStatic fun g(composer: Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.height(8.dp)) }

    /** A small vertical spacer (between a title and its subtitle). */
    @JvmName("verticalSpacer") @Composable fun l() = spacing.SmallVerticalSpacer()

    /** l() in its lowered form. */
    @JvmStatic fun l(composer: Composer, changed: Int) = B0.runComposable(composer) { l() }

    /**
     * A settings list row: the [title] slot over the optional [subtitle] slot, the optional
     * [trailing] slot (the row's icon) at the end; a disabled row is dimmed. A set [default] bit
     * leaves that argument to its default (bit 3: enabled = true).
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(
        title: Any, modifier: Modifier?, subtitle: Any?, enabled: Boolean, trailing: Any?, leading: Any?,
        composer: Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        val shown = default and 8 != 0 || enabled
        Row((modifier ?: Modifier).alpha(if (shown) 1f else 0.5f), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                B0.composableAs<@Composable () -> Unit>(title)()
                if (subtitle != null) B0.composableAs<@Composable () -> Unit>(subtitle)()
            }
            if (trailing != null) B0.composableAs<@Composable () -> Unit>(trailing)()
        }
    }
}
