// foundation lazy names under their R8 names.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope


/** a_2.b, LazyItemScope.animateItem(modifier) with its default specs (a_2 is an interface, so its static form lives here). */
fun b(scope: LazyItemScope, modifier: androidx.compose.ui.Modifier): androidx.compose.ui.Modifier = with(scope) { modifier.animateItem() }
