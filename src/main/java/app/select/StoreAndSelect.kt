package app.select

import androidx.compose.runtime.MutableState

/** An option pick: stores the picked item in [selection], then hands it to [onSelect]. */
class StoreAndSelect(
    private val kind: Int,
    private val selection: MutableState<*>,
    private val onSelect: (Any) -> Unit,
) : (Any) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(item: Any) {
        (selection as MutableState<Any?>).value = item
        onSelect(item)
    }
}
