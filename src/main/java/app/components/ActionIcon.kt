package app.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import iconsource.IconResource

/** An input-bar action: [icon] tinted with [tint], described by [label]. */
@Composable
fun ActionIcon(icon: IconResource, label: String?, modifier: Modifier, tint: Color) =
    Icon(painterResource(icon.resId), label, modifier, tint)
