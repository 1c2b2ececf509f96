package updater

import androidx.compose.runtime.Composer

object Updates {
    /** Stores a node's compound key hash and sets it on the node (ComposeUiNode.SetCompositeKeyHash). */
    @JvmStatic fun applyHash(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) =
        B1.r_2.o(hash, composer, value, setter)
}
