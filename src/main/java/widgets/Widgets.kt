package widgets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

/** The icon composables under the name the settings slots read them by. */
typealias IconComposables = Widgets

object Widgets {
    /** ProvideTextStyle of the current style with [textAlign]; the other arguments are their defaults. */
    @JvmStatic fun container(
        a0: Any?, a1: Long, a2: Long, a3: Any?, a4: Any?, a5: Any?, a6: Long, a7: Any?, textAlign: androidx.compose.ui.text.style.TextAlign,
        a9: Long, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = B0.runComposable(composer) {
        val style = androidx.compose.material3.LocalTextStyle.current.copy(textAlign = textAlign)
        androidx.compose.material3.ProvideTextStyle(style, B0.composableAs(content))
    }

    /** material3 Icon of a stock vector or a drawable icon; tint packed, 0 the content colour. */
    @JvmStatic fun icon(icon: Any, description: String?, modifier: Modifier?, tint: Long, a4: Boolean, composer: Composer, changed: Int, defaults: Int) =
        B0.runComposable(composer) {
            val m = modifier ?: Modifier
            val color = if (tint == 0L) androidx.compose.material3.LocalContentColor.current else x1.color(tint)
            if (icon is ImageVector) androidx.compose.material3.Icon(icon, description, m, color)
            else androidx.compose.material3.Icon(painterResource((icon as iconsource.IconResource).resId), description, m, color)
        }

    /** [icon] under the name the settings slots call it by. */
    @JvmStatic fun Icon(icon: Any, description: String?, modifier: Modifier?, tint: Long, a4: Boolean, composer: Composer, changed: Int, defaults: Int) =
        Widgets.icon(icon, description, modifier, tint, a4, composer, changed, defaults)

    /** A text field's decoration box: leading, the field (with its placeholder while empty), trailing. */
    @JvmStatic fun textFieldDecoration(
        innerTextField: (Any?, Any?) -> Any?, placeholder: String, isEmpty: Boolean,
        leading: (Any?, Any?) -> Any?, trailing: (Any?, Any?) -> Any?, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            B0.composableAs<@Composable () -> Unit>(leading)()
            Box(Modifier.weight(1f)) {
                if (isEmpty) Text(placeholder)
                B0.composableAs<@Composable () -> Unit>(innerTextField)()
            }
            B0.composableAs<@Composable () -> Unit>(trailing)()
        }
    }
}
