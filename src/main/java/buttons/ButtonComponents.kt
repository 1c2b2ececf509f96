package buttons

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Text buttons, in the lowered form their restart lambdas (compose.wrappers.ComposableInvoker)
 * call them: (changed, composer, modifier, onClick, text).
 */
object ButtonComponents {
    /** A filled button labelled [text]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ActionButton(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Any?, text: String) =
        B0.runComposable(composer) { Button(onClick = { onClick() }, modifier = modifier) { Text(text) } }

    /**
     * A filled button labelled [text] in [style]'s colours and [shape]. Without [onClick] it only
     * shows, and a tap on it goes to the row around it.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ActionButton(
        text: String, modifier: Modifier?, style: N5.ButtonColors, shape: androidx.compose.ui.graphics.Shape, onClick: (() -> Unit)?,
        composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        val colors = androidx.compose.material3.ButtonDefaults.buttonColors(style.containerColor(), style.contentColor())
        if (onClick != null) Button(onClick, modifier ?: Modifier, shape = shape, colors = colors) { Text(text) }
        else androidx.compose.material3.Surface(modifier ?: Modifier, shape, style.containerColor(), style.contentColor()) {
            Text(text, Modifier.padding(androidx.compose.material3.ButtonDefaults.ContentPadding),
                style = androidx.compose.material3.MaterialTheme.typography.labelLarge)
        }
    }

    /** A borderless link-style button labelled [text]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun ActionLink(changed: Int, composer: Composer, modifier: Modifier, onClick: () -> Any?, text: String) =
        B0.runComposable(composer) { TextButton(onClick = { onClick() }, modifier = modifier) { Text(text) } }
}

/** The same buttons under the name the settings slots read them by. */
typealias ActionButtons = ButtonComponents

/** An input-bar mode toggle (Think, DeepSearch): [icon] and [label] in [style]'s colours (the app's labelled button). */
@androidx.compose.runtime.Composable
fun ModeToggleButton(modifier: Modifier, label: String, style: N5.ButtonColors, icon: iconsource.IconResource, onClick: () -> Unit) =
    O5.MixpanelLogger.buttonContent(modifier, label, style, null, icon, null, null, false, onClick, androidx.compose.runtime.currentComposer, 0, 0xE8)

/** The app's button: [text] drawn in [variant]'s look, with an optional [textDecoration]. */
@androidx.compose.runtime.Composable
fun AppButton(
    text: String,
    modifier: Modifier = Modifier,
    variant: buttonstyle.ButtonVariant = buttonstyle.ButtonVariant.Primary,
    textDecoration: androidx.compose.ui.text.style.TextDecoration? = null,
    onClick: () -> Unit,
) {
    val label: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.RowScope.() -> Unit =
        { Text(text, textDecoration = textDecoration) }
    when (variant) {
        buttonstyle.ButtonVariant.Primary -> Button(onClick, modifier, content = label)
        buttonstyle.ButtonVariant.Secondary -> androidx.compose.material3.FilledTonalButton(onClick, modifier, content = label)
        buttonstyle.ButtonVariant.Tertiary -> TextButton(onClick, modifier, content = label)
        buttonstyle.ButtonVariant.Outlined -> androidx.compose.material3.OutlinedButton(onClick, modifier, content = label)
    }
}
