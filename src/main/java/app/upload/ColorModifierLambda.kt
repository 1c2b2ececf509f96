/*
 * Turns a color and a shape into a function that decorates a modifier, with branch picking the
 * decoration: 0 and 1 add a 1dp border, 2 fills the background, and any other value adds a 2dp
 * border. SearchModeContent passes instances to runIf.
 */
package app.upload

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ColorModifierLambda(
    private val branch: Int, 
    private val color: Color, 
    private val brush: CornerBasedShape
) : (Modifier) -> Modifier {
    override operator fun invoke(modifier: Modifier): Modifier {
        return when (branch) {
            0 -> modifier.border(1.dp, color, brush)

            1 -> modifier.border(1.dp, color, brush)

            2 -> modifier.background(color, brush)

            else -> modifier.border(2.dp, color, brush)
        }
    }
}
