package app.style

import androidx.compose.runtime.Composer

/** The action button's colours: [standard] the primary filled style. */
object ActionButtonColors {
    @JvmField val standard: N5.ButtonColors = app.size.PrimaryFilledStyle.INSTANCE
}

/** The button's background: its container colour, packed. */
fun N5.ButtonColors.backgroundColor(composer: Composer): Long = containerColor(composer)
