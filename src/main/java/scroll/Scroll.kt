// Compose foundation ScrollState under the renamed package scroll.
package scroll

import androidx.compose.foundation.ScrollState


typealias ScrollState = androidx.compose.foundation.ScrollState

val ScrollState.Companion.saver get() = Saver

/** The factory rememberScrollState remembers: a ScrollState at the initial position. */
class InitialScroll(private val initial: Int) : () -> ScrollState {
    override fun invoke(): ScrollState = ScrollState(initial)
}
