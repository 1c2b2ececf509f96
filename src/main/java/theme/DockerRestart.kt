/*
 * Holds a DockerSection call's arguments so the composition can rerun that call with a new
 * composer.
 */
package theme

import androidx.compose.runtime.Composer

/** Restart of app.ui.util.DockerSection (kind 1). */
class DockerRestart(
    private val docker: docker.Docker, private val modifier: androidx.compose.ui.Modifier?, private val content: compose.ComposableLambda?,
    private val changed: Int, private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Reruns DockerSection with the saved arguments, passing changed with bit 0 set.
     */
    override fun invoke(composer: Composer, force: Int) =
        app.ui.util.DockerSection(docker, modifier, content, composer, B0.b_2.B(changed or 1))
}
