package app.lambdas

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** Modifier steps applied conditionally (an R8-merged class; kind picks the step). Kind 12 dims a disabled button. */
class ModifierLambda(private val kind: Int) : (Modifier) -> Modifier {
    override fun invoke(modifier: Modifier): Modifier = if (kind == 12) modifier.alpha(0.5f) else modifier
}
