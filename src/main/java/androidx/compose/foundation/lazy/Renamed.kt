// foundation lazy names under their R8 names.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope

/**
 * LazyItemScope's outlined modifier helper. Lowered item bodies call it as the static
 * `a_2.b(scope, modifier)`, which Kotlin cannot name on a typealias of an interface, so those
 * calls name this object instead.
 */
object LazyItemScopes {
    /** scope.animateItem(modifier), its specs defaulted. */
    @JvmStatic fun b(scope: LazyItemScope, modifier: androidx.compose.ui.Modifier) = with(scope) { modifier.animateItem() }
}
