package app.colors

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color

/** The colour for the current look: [light], [dim] or [lightsOut] (md.FlowUtils.pickColor). */
@Composable
fun resolveColor(light: Color, dim: Color, lightsOut: Color): Color =
    Color(md.FlowUtils.pickColor(light.value.toLong(), dim.value.toLong(), lightsOut.value.toLong(), currentComposer).toULong())
