package Aa
import androidx.compose.ui.draw.scale

/** An icon given by its drawable resource; [autoMirrored] flips it in right-to-left layouts. */
data class b_2(val resId: Int, val autoMirrored: Boolean)


/** The app's stock icons. */
object a_2 {
    /** The model row's chevron. */
    @JvmField val i = b_2(ai.x.grok.R.drawable.ic_arrow_down, false)
    /** Close. */
    @JvmField val k = b_2(ai.x.grok.R.drawable.ic_close, false)
    /** Back (flipped in right-to-left layouts by its callers). */
    @JvmField val b = b_2(ai.x.grok.R.drawable.ic_baseline_arrow_left_24, false)
    /** Menu. */
    @JvmField val J = b_2(ai.x.grok.R.drawable.ic_menu, false)
    /** The options toggle while the options show / while they are hidden. */
    @JvmField val W = b_2(ai.x.grok.R.drawable.ic_expand_less, false)
    @JvmField val V = b_2(ai.x.grok.R.drawable.ic_expand_more, false)
    /** The details toggle while the details show / while they are hidden. */
    @JvmField val Y = b_2(ai.x.grok.R.drawable.ic_expand_less, false)
    @JvmField val X = b_2(ai.x.grok.R.drawable.ic_expand_more, false)
    /** The app's mark (the settings footer). */
    @JvmField val s = b_2(ai.x.grok.R.drawable.ic_grok_mark, false)
    /** The traffic banner's icon. */
    @JvmField val y = b_2(ai.x.grok.R.drawable.ic_star, false)
}

/** Draws [icon], flipped in right-to-left layouts when it asks for it. */
@androidx.compose.runtime.Composable
fun Icon(icon: b_2, contentDescription: String?, modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier) =
    androidx.compose.material3.Icon(
        androidx.compose.ui.res.painterResource(icon.resId), contentDescription,
        if (icon.autoMirrored && androidx.compose.ui.platform.LocalLayoutDirection.current == androidx.compose.ui.unit.LayoutDirection.Rtl)
            modifier.then(androidx.compose.ui.Modifier.scale(-1f, 1f)) else modifier,
    )
