package keys

/** A keyed row's key for (index, item); kind 18, the chip row's, keys each row by its position. */
@Suppress("UNUSED_PARAMETER")
class ItemKeyProvider(@JvmField val kind: Int) : (Int, Any?) -> Any {
    override fun invoke(index: Int, item: Any?): Any = index
}
