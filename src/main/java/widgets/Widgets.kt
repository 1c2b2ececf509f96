package widgets

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

object Widgets {
    /** material3 Icon of a stock vector or a drawable icon; tint packed, 0 the content colour. */
    @JvmStatic fun icon(icon: Any, description: String?, modifier: Modifier?, tint: Long, a4: Boolean, composer: Composer, changed: Int, defaults: Int) =
        B0.runComposable(composer) {
            val m = modifier ?: Modifier
            val color = if (tint == 0L) androidx.compose.material3.LocalContentColor.current else x1.color(tint)
            if (icon is ImageVector) androidx.compose.material3.Icon(icon, description, m, color)
            else androidx.compose.material3.Icon(painterResource((icon as iconsource.IconResource).resId), description, m, color)
        }
}
