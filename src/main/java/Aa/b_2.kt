package Aa
import androidx.compose.ui.draw.scale

/** An icon given by its drawable resource; [autoMirrored] flips it in right-to-left layouts. */
data class b_2(val resId: Int, val autoMirrored: Boolean)


/** The app's stock icons. */
object a_2 {
    /** The model row's chevron. */
    @JvmField val i = b_2(ai.x.grok.R.drawable.ic_arrow_down, false)
}

/** Draws [icon], flipped in right-to-left layouts when it asks for it. */
@androidx.compose.runtime.Composable
fun Icon(icon: b_2, contentDescription: String?, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
    androidx.compose.material3.Icon(
        androidx.compose.ui.res.painterResource(icon.resId), contentDescription,
        if (icon.autoMirrored && androidx.compose.ui.platform.LocalLayoutDirection.current == androidx.compose.ui.unit.LayoutDirection.Rtl)
            modifier.then(androidx.compose.ui.Modifier.scale(-1f, 1f)) else modifier,
    )
