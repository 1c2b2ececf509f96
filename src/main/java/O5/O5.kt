// Decompose names under their R8 package O5.
package O5

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.lifecycle.Lifecycle
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

typealias a_2 = Child.Created<*, *>
typealias d_2 = ComponentContext

/** ComponentContext.lifecycle in its getter form. */
fun ComponentContext.getLifecycle(): Lifecycle = lifecycle

/** backHandler */
fun ComponentContext.q(): BackHandler = backHandler

/** A banner's controller: [close] dismisses it. */
fun interface g_2 {
    fun close()
}

/** A merged holder of composables and modifiers (R8's O5.j_2). */
typealias j_2 = MixpanelLogger

object MixpanelLogger {
    /**
     * The app's button (lowered): a round surface in [colors] (none: PrimaryFilled), sized by [config]
     * (none: medium) with [padding] (none: the size's), around [content] in [style]; a set [default]
     * bit 5 leaves it enabled. [text] is not drawn. ColorCallback draws it, ParameterizedCallback restarts it.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun colorButton(
        onClick: () -> Any?, modifier: androidx.compose.ui.Modifier?, colors: N5.ButtonColors?, config: app.size.ComponentSize?,
        padding: androidx.compose.foundation.layout.PaddingValues?, enabled: Boolean, text: String?,
        style: androidx.compose.ui.text.style.TextDecoration?, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        val c = composer.startRestartGroup(-1305380296)
        val size = if (default and 8 != 0) app.size.MediumSize(false) else config!!
        val look = if (default and 4 != 0) app.size.PrimaryFilledStyle.INSTANCE else colors!!
        val contentColor = look.contentColor(c)
        val border = if (size.isOutlined) androidx.compose.foundation.BorderStroke(1.dp, x1.color(contentColor)) else null
        val label = content as androidx.compose.runtime.internal.ComposableLambda
        app.size.ColorCallback(onClick, (modifier ?: androidx.compose.ui.Modifier).then(size.minSizeModifier), default and 0x20 != 0 || enabled,
            look.containerColor(c), contentColor, border, if (default and 16 != 0) size.padding else padding!!, size, style, label, 1).invoke(c, 0)
        c.endRestartGroup()?.updateScope(app.size.ParameterizedCallback(onClick, modifier, colors, config, padding, enabled, text, style,
            label, changed, default) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * A labelled button (lowered): [icon] (none: no icon) and [text] in [colors], sized by [config] (none: medium),
     * through [colorButton]; a set [default] bit 7 leaves it enabled. ParameterizedCallback restarts it.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun buttonContent(
        modifier: androidx.compose.ui.Modifier?, text: String, colors: N5.ButtonColors?, config: app.size.ComponentSize?,
        icon: iconsource.IconResource?, detail: String?, style: androidx.compose.ui.text.style.TextDecoration?, enabled: Boolean,
        onClick: () -> Any?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int,
    ) {
        val c = composer.startRestartGroup(1436151436)
        val size = if (default and 8 != 0) app.size.MediumSize(false) else config!!
        val label = J0.h_2.e(-1883208372, c, { lc: androidx.compose.runtime.Composer, _: Int ->
            B0.runComposable(lc) { app.size.IconLabelContent(icon != null, text.isNotEmpty(), size, icon ?: iconsource.IconResource(0, false), text) }
        })
        colorButton(onClick, modifier, colors, size, null, default and 0x80 != 0 || enabled, detail, style, label, c, 0, (default and 4) or 16)
        c.endRestartGroup()?.updateScope(app.size.ParameterizedCallback(modifier, text, colors, config, icon, detail, style, enabled,
            onClick, changed, default) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /** navigation-compose's SaveableStateHolder.SaveableStateProvider(content) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun k(holder: androidx.compose.runtime.saveable.SaveableStateHolder, content: Any, composer: androidx.compose.runtime.Composer, changed: Int) =
        B0.RuntimeInternals.saveableStateProvider(holder, content as Function2<androidx.compose.runtime.Composer, Int, Unit>, composer, changed)

    /** Fades the content by [brush]'s alpha (a mask drawn over it). */
    @JvmStatic fun L(modifier: androidx.compose.ui.Modifier, brush: androidx.compose.ui.graphics.Brush): androidx.compose.ui.Modifier =
        modifier.graphicsLayer { compositingStrategy = androidx.compose.ui.graphics.CompositingStrategy.Offscreen }
            .drawWithContent { drawContent(); drawRect(brush, blendMode = androidx.compose.ui.graphics.BlendMode.DstIn) }
}
