// androidx.navigation names under their R8 package e4.
package e4

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination

typealias i = NavBackStackEntry

/** NavBackStackEntry.destination */
val NavBackStackEntry.n: NavDestination get() = destination

/** NavDestination.navigatorName */
val NavDestination.m: String get() = navigatorName
