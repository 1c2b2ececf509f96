// navigation-compose destinations under their R8 package f4.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package f4

import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

typealias n_2 = DialogNavigator.Destination
typealias h_2 = ComposeNavigator.Destination

/** content (internal to the library) */
val DialogNavigator.Destination.s: Function3<NavBackStackEntry, Composer, Int, Unit> get() = B0.composableAs(this.content)

/** content, called with its AnimatedContentScope; this library version's content takes the entry alone. */
val ComposeNavigator.Destination.r: (Any?, NavBackStackEntry, Composer, Int) -> Unit
    get() = { _, entry, composer, changed -> B0.composableAs<Function3<NavBackStackEntry, Composer, Int, Unit>>(this.content)(entry, composer, changed) }
