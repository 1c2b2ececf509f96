package icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import model.IconModel

/** Draws [icon] tinted with the current content colour. */
@Composable
fun Icon(icon: IconModel, contentDescription: String?, modifier: Modifier = Modifier) =
    androidx.compose.material3.Icon(painterResource(icon.resId), contentDescription, modifier)
