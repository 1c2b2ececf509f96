package icons

import androidx.compose.runtime.Composable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import model.IconModel

/** Draws [icon] tinted with the current content colour. */
@Composable
fun Icon(icon: IconModel, contentDescription: String?, modifier: Modifier = Modifier) =
    androidx.compose.material3.Icon(painterResource(icon.resId), contentDescription, modifier)

/** Draws [icon], tinted with the content colour when it asks for it. */
@Composable
fun AppIcon(icon: iconsource.IconResource, contentDescription: String?, modifier: Modifier = Modifier) =
    if (icon.tinted) Icon(icon, contentDescription, modifier)
    else androidx.compose.foundation.Image(painterResource(icon.resId), contentDescription, modifier)

/** Draws [icon] in [tint]. */
@Composable
fun AppIcon(icon: iconsource.IconResource, contentDescription: String?, modifier: Modifier, tint: androidx.compose.ui.graphics.Color) =
    androidx.compose.material3.Icon(painterResource(icon.resId), contentDescription, modifier, tint)

/** An icon given by its drawable resource, under the names the input bar uses. */
typealias IconSource = iconsource.IconResource

/** The same, under the name the agent panel uses. */
typealias ResourceIcon = iconsource.IconResource

/** An icon as a dialog or row takes it. */
typealias AppIcon = iconsource.IconResource

/** The app's stock icons. */
object AppIcons {
    @JvmField val settings = Icons.Filled.Settings
    @JvmField val dismiss = IconSource(ai.x.grok.R.drawable.ic_close, true)
    @JvmField val deepSearch = IconSource(ai.x.grok.R.drawable.ic_deepsearch, true)
    @JvmField val ArrowDown = IconSource(ai.x.grok.R.drawable.ic_arrow_down, true)
    @JvmField val Action = IconSource(ai.x.grok.R.drawable.ic_agent_action, true)
    /** The upload strip's action (its Attach button). */
    @JvmField val actionIcon = Action
    @JvmField val ThemeSystem = IconSource(ai.x.grok.R.drawable.ic_theme_system, false)
    @JvmField val ThemeStandard = IconSource(ai.x.grok.R.drawable.ic_theme_standard, false)
    @JvmField val ThemeDim = IconSource(ai.x.grok.R.drawable.ic_theme_dim, false)
    @JvmField val ThemeLightsOut = IconSource(ai.x.grok.R.drawable.ic_theme_lights_out, false)
    /** The app's mark, alone or labelled with the conversation title. */
    @JvmField val Decorative = IconSource(ai.x.grok.R.drawable.ic_grok_mark, false)
    @JvmField val Labeled = IconSource(ai.x.grok.R.drawable.ic_grok_mark, false)
    /** The settings rows' icons: the sign-in chevron (turned -90), log out (turned 90), data controls, terms, privacy, the upgrade and account rows (the mark, as the model badge). */
    @JvmField val collapseIcon = ArrowDown
    @JvmField val expandIcon = IconSource(ai.x.grok.R.drawable.ic_expand_more, true)
    @JvmField val primaryIcon = Icons.AutoMirrored.Filled.List
    @JvmField val secondaryIcon = Icons.Filled.Info
    @JvmField val tertiaryIcon = Icons.Filled.Lock
    @JvmField val highlightIcon = Decorative
    @JvmField val accentIcon = Icons.Filled.AccountCircle
}
