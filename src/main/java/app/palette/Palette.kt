package app.palette

import androidx.compose.ui.graphics.Color

/** The disabled send button's icon tints (light and lights-out looks). */
val MutedIconPrimary = Color(0xFFAAB8C2)
val MutedIconSecondary = Color(0xFF3E4144)
