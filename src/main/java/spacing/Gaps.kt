package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The spacers' holder under the name the settings slots read it by. */
typealias Spacers = spacers.Spacers

/** Fixed gaps of the paywall header. */
@Composable fun TopGap() = Spacer(Modifier.height(48.dp))
@Composable fun LogoGap() = Spacer(Modifier.height(24.dp))
@Composable fun BottomGap() = Spacer(Modifier.height(16.dp))
@Composable fun IconGap() = Spacer(Modifier.width(8.dp))

/** The small gaps between an icon and its text, across a row or down a column. */
@Composable fun SmallHorizontalSpacer() = Spacer(Modifier.width(4.dp))
@Composable fun SmallVerticalSpacer() = Spacer(Modifier.height(4.dp))

/** The space under a bottom sheet's content: the navigation bar's height. */
@Composable fun BottomSpacer() = Spacer(Modifier.windowInsetsBottomHeight(WindowInsets.navigationBars))
/** The option sheet's gaps under its title and under its list, as lowered callers call them. */
fun headerSpacer(composer: androidx.compose.runtime.Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.height(16.dp)) }
fun footerSpacer(composer: androidx.compose.runtime.Composer, changed: Int) = B0.runComposable(composer) { Spacer(Modifier.height(24.dp)) }
