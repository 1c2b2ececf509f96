package theme

import androidx.compose.runtime.Composer

object Theme {
    /** The app's text styles, read with an explicit composer. */
    @JvmStatic fun typography(composer: Composer): AppTypography = B0.runComposable(composer) { appTypography() }
}
