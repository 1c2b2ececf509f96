/*
 * A restart block for ProfileRow: when the composer reruns the scope, invoke calls ProfileRow
 * again with the captured arguments.
 */
package profile

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Restart of app.ui.util.ProfileRow. */
class ProfileRestart(
    private val onProfileClick: () -> Any?, private val user: String?, private val name: String, private val subtitle: String?,
    private val modifier: Modifier?, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * force is unused; changed goes on with its lowest bit set.
     */
    override fun invoke(composer: Composer, force: Int) =
        app.ui.util.ProfileRow(onProfileClick, user, name, subtitle, modifier, composer, B0.b_2.B(changed or 1))
}
