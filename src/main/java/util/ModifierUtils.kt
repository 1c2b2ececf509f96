package util

import androidx.compose.ui.Modifier
import app.modifiers.applyIf

/** [block] applied to this modifier only when [condition] holds (app.modifiers.applyIf). */
fun Modifier.runIf(condition: Boolean, block: (Modifier) -> Modifier): Modifier = applyIf(condition, block)
