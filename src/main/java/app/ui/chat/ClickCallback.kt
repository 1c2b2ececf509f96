package app.ui.chat

/** A chip's or card's remembered click: [callback] with its [item]; [kind] names the row type (0 suggestion, 3 option, 4 card). */
class ClickCallback(@JvmField val kind: Int, @JvmField val callback: (Any?) -> Unit, @JvmField val item: Any?) : () -> Unit {
    override fun invoke() = callback(item)
}
