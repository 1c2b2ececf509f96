// Compose foundation helpers under their R8 holder md.d_2.
package md

import com.arkivanov.decompose.extensions.compose.subscribeAsState

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composer

object d_2 {
    /** The options sheet: each option of [state] selects it; the sheet closes with [onDismiss]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun d(state: wa.B_2, onSelect: (Any?) -> Unit, onDismiss: () -> Unit, modifier: androidx.compose.ui.Modifier?,
        composer: Composer, changed: Int) = B0.runComposable(composer) {
        androidx.compose.foundation.layout.Column(modifier ?: androidx.compose.ui.Modifier) {
            state.options.forEach { option ->
                androidx.compose.material3.TextButton({ onSelect(option); onDismiss() }) { androidx.compose.material3.Text(option) }
            }
        }
    }

    /** The retry button of a failed sheet. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun b(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, onClick: () -> Unit) =
        B0.runComposable(composer) {
            androidx.compose.material3.TextButton(onClick, modifier ?: androidx.compose.ui.Modifier) {
                androidx.compose.material3.Text(androidx.compose.ui.res.stringResource(ai.x.grok.R.string.agent_panel_secondary_button))
            }
        }

    /** The loading sheet. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun k(changed: Int, composer: Composer, modifier: androidx.compose.ui.Modifier?, x: Any?) =
        B0.runComposable(composer) { androidx.compose.material3.CircularProgressIndicator(modifier ?: androidx.compose.ui.Modifier) }

    /** isSystemInDarkTheme() */
    @JvmStatic fun M(composer: Composer): Boolean = B0.runComposable(composer) { isSystemInDarkTheme() }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, ..., content); null slots keep the defaults. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun h(
        modifier: androidx.compose.ui.Modifier, state: androidx.compose.foundation.lazy.LazyListState, contentPadding: Any?, reverseLayout: Boolean,
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, flingBehavior: Any?,
        userScrollEnabled: Boolean, overscroll: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        androidx.compose.foundation.lazy.LazyColumn(modifier, state, reverseLayout = reverseLayout, verticalArrangement = arrangement,
            horizontalAlignment = alignment, content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, ..., content); null slots keep the defaults. */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun i(
        modifier: androidx.compose.ui.Modifier, state: Any?, contentPadding: androidx.compose.foundation.layout.PaddingValues, reverseLayout: Boolean,
        arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        overscroll: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = B0.runComposable(composer) {
        androidx.compose.foundation.lazy.LazyColumn(modifier, contentPadding = contentPadding, reverseLayout = reverseLayout,
            verticalArrangement = arrangement, content = content as androidx.compose.foundation.lazy.LazyListScope.() -> Unit)
    }
}

object FlowUtils {
    /** The colour for the current look, the mode of the provided app colours: [light], [dim] or [lightsOut]. */
    @JvmStatic fun pickColor(light: Long, dim: Long, lightsOut: Long, composer: Composer): Long =
        when (composer.consume(theme.LocalAppColors).mode) {
            theme.ThemeMode.STANDARD -> light
            theme.ThemeMode.DIM -> dim
            theme.ThemeMode.LIGHTS_OUT -> lightsOut
        }
}

object l_2 {
    /** [value].sp, packed as TextUnit packs it (type 1 in the high word). */
    @JvmStatic fun L(value: Int): Long = (1L shl 32) or (java.lang.Float.floatToRawIntBits(value.toFloat()).toLong() and 0xffffffffL)

    /** Decompose's Value.subscribeAsState() */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    @JvmStatic fun Y(value: com.arkivanov.decompose.value.Value<*>, composer: Composer, changed: Int): androidx.compose.runtime.State<Any?> =
        B0.runComposable(composer) { (value as com.arkivanov.decompose.value.Value<Any>).subscribeAsState() }

    /** The colour for the current look ([FlowUtils.pickColor]): light, dim and lights-out shades. */
    @JvmStatic fun C(light: Long, dim: Long, lightsOut: Long, composer: Composer): Long =
        FlowUtils.pickColor(light, dim, lightsOut, composer)
}
