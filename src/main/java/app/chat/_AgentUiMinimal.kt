package app.chat

/** The options toggle's click: flips the shown flag through [onToggle], then calls [onClick]. */
class ToggleAndClick(
    private val kind: Int,
    private val onToggle: Function1<*, *>,
    private val onClick: () -> Unit,
    private val shown: Boolean,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onToggle as (Boolean) -> Any?).invoke(!shown)
        onClick()
    }
}
