package label

/** A label's container colour and border. */
class LabelColors(val containerColor: androidx.compose.ui.graphics.Color, val border: androidx.compose.foundation.BorderStroke)
