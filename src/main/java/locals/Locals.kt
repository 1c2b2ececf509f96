// Compose UI composition locals under the renamed package locals.
package locals

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

object Locals {
    @JvmField val density = LocalDensity
    @JvmField val layoutDirection = LocalLayoutDirection
}

/** The app colours and their local under the names the settings slots read them by. */
typealias AppColors = theme.AppColors

object ThemeLocals {
    @JvmField val LocalAppColors = theme.LocalAppColors
}
