package spacing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Fixed gaps of the paywall header. */
@Composable fun TopGap() = Spacer(Modifier.height(48.dp))
@Composable fun LogoGap() = Spacer(Modifier.height(24.dp))
@Composable fun BottomGap() = Spacer(Modifier.height(16.dp))
@Composable fun IconGap() = Spacer(Modifier.width(8.dp))
