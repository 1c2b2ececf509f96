// A list's paging effect under its R8 package pa.
package pa

/** The effect run when a list's item count changes: it asks for more ([onCountChanged]). */
class a0_2(@JvmField val onCountChanged: () -> Unit, @JvmField val continuation: Any?) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        onCountChanged()
        return Unit
    }
}
