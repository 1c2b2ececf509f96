package app.ui.chat

/** Reads the entry of [items] at the given index and returns null. */
class ListItemAccessor(
    val kind: Int,
    val items: List<*>,
) : kotlin.jvm.internal.Lambda<Any?>(1), ec.c_2 {
    override fun invoke(p1: Any?): Any? {
        // The value is discarded, but the lookup still throws for an index outside the list.
        items[(p1 as Number).toInt()]
        return null
    }
}
