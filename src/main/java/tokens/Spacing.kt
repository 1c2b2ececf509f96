package tokens

import androidx.compose.ui.unit.dp

/** Spacing steps of the design tokens, smallest to largest. */
object Spacing {
    val xxs = 2.dp
    val xs = 4.dp
    val s = 8.dp
    val m = 12.dp
    val l = 16.dp
    val xl = 20.dp
}
