package app.agent.ui

/** The details toggle's click: flips the shown flag through [onToggle]. */
class ToggleClick(private val onToggle: Function1<*, *>, private val shown: Boolean) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onToggle as (Boolean) -> Any?).invoke(!shown)
    }
}
