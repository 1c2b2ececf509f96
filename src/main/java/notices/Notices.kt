/*
 * Renders a notice with 16 dp padding on every side, styled from MaterialTheme typography and the
 * app colour local; callers pass resource ids, so the text follows the current resource
 * configuration.
 */
package notices

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import theme.LocalAppColors

/** A notice block: a title over a body, both string resources (lowered form: composer, changed). */
object Notices {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun Notice(modifier: Modifier, titleRes: Int, bodyRes: Int, composer: Composer, changed: Int) =
        B0.runComposable(composer) {
            // The padding is chained after the caller's modifier, so it sits inside any size or
            // background the caller set.
            Column(modifier.padding(16.dp)) {
                // Both colours come from LocalAppColors, so they follow whichever AppColors the
                // surrounding composition provides.
                Text(stringResource(titleRes), style = MaterialTheme.typography.titleSmall, color = LocalAppColors.current.content)
                Text(stringResource(bodyRes), style = MaterialTheme.typography.bodyMedium, color = LocalAppColors.current.textSecondary)
            }
        }
}
