/*
 * Draws a detail pane that shows a picked item as text inside a shared transition, so the text
 * animates as a shared element between the list row and the pane.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package surveyui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SurveyUi {
    /** The detail pane: the picked item, sharing its element with its list row. */
    @JvmStatic fun surveyContent(
        transition: SharedTransitionScope, content: Any?, visibility: AnimatedVisibilityScope, padding: PaddingValues,
        modifier: Modifier, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        // sharedElement and rememberSharedContentState are members of SharedTransitionScope, so
        // the receiver is needed to reach them.
        with(transition) {
            // A null item falls back to one common key.
            Text(content.toString(), modifier.padding(padding).sharedElement(rememberSharedContentState(content ?: ""), visibility))
        }
    }
}
