package app.modifiers

import androidx.compose.ui.Modifier

/** [block] applied to this modifier only when [condition] holds. */
fun Modifier.applyIf(condition: Boolean, block: (Modifier) -> Modifier): Modifier = if (condition) block(this) else this
