package callbacks

import root.RootComponent

/** A root callback picked by [kind]; kind 16, the paywall's, closes it (pops the root stack). */
class IndexedCallback(@JvmField val kind: Int, @JvmField val receiver: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            16 -> (receiver as RootComponent).onBack()
        }
    }
}
