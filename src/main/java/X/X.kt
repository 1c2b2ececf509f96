// Compose foundation clickable under its R8 package X.
package X

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/** Modifier.clickable(enabled, onClickLabel, role, onClick) as a modifier element. */
fun x_2(enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Any?): Modifier =
    Modifier.clickable(enabled, onClickLabel, role) { onClick() }
