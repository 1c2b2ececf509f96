/*
 * Draws one of two mode toggle buttons from shared input state: variant 0 is DeepSearch, and any
 * other value is Think. Each button reads its selected flag from state and picks the selected or
 * plain filled style. It hands runIf the selected flag and a border decoration from
 * ColorModifierLambda. On click it calls the state's callback with the flag inverted.
 */
package app.upload

import ai.x.grok.R
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import buttons.ModeToggleButton
import icons.IconSource
import app.size.GrokFilledSelectedStyle.INSTANCE as GrokFilledSelectedStyle
import app.size.GrokFilledStyle.INSTANCE as GrokFilledStyle
import util.runIf

internal class SearchModeContent(
    private val variant: Int, 
    private val state: Grok3Input, 
    private val tint: Color, 
    private val brush: CornerBasedShape
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        when (variant) {
            0 -> {
                val iconResourceId = IconSource(R.drawable.ic_deepsearch, false)
                val isSelected = state.deepSearchSelected
                val style = if (isSelected) GrokFilledSelectedStyle else GrokFilledStyle
                // DeepSearch pads only at its start edge. The decoration is ColorModifierLambda
                // branch 0, a 1dp border in tint using the brush shape, and it is remembered so it
                // is rebuilt only when tint or brush change.
                val modifier = Modifier
                    .padding(start = 8.dp)
                    .padding(bottom = 8.dp)
                    .runIf(isSelected, remember(tint, brush) { ColorModifierLambda(0, tint, brush) })
                // Remembered on state and isSelected, so the click lambda is rebuilt when either changes.
                val onClick = remember(state, isSelected) { { state.onDeepSearchSelected(!isSelected) } }
                ModeToggleButton(
                    modifier = modifier, 
                    label = "DeepSearch", 
                    style = style, 
                    icon = iconResourceId, 
                    onClick = onClick
                )
            }

            else -> {
                val iconResourceId = IconSource(R.drawable.ic_think, false)
                val isSelected = state.thinkSelected
                val style = if (isSelected) GrokFilledSelectedStyle else GrokFilledStyle
                // Unlike DeepSearch, Think pads 8dp on both sides. Its branch 1 draws the same 1dp
                // border as branch 0.
                val modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 8.dp)
                    .runIf(isSelected, remember(tint, brush) { ColorModifierLambda(1, tint, brush) })
                // A click while selected sends false, and one while unselected sends true. The
                // button keeps no flag of its own, so its look changes only when
                // state.thinkSelected changes.
                val onClick = remember(state, isSelected) { { state.onThinkSelected(!isSelected) } }
                ModeToggleButton(
                    modifier = modifier, 
                    label = "Think", 
                    style = style, 
                    icon = iconResourceId, 
                    onClick = onClick
                )
            }
        }
    }
}
