// androidx.navigation names under their R8 package e4.
package e4

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

typealias i = NavBackStackEntry
typealias M_2 = Navigator<NavDestination>

/** destination */
val NavBackStackEntry.n: NavDestination get() = destination

/** The entry's state: `a()` reads its arguments. */
val NavBackStackEntry.t: NavBackStackEntry get() = this

/** arguments */
fun NavBackStackEntry.a(): Bundle? = arguments

/** navigate(destination, args, navOptions = null, navigatorExtras = null) */
fun Navigator<NavDestination>.c(destination: NavDestination, args: Bundle?): NavDestination? =
    navigate(destination, args, null, null)

/** state: protected in Navigator, so read as the class reads it. */
fun Navigator<NavDestination>.b(): NavigatorState =
    Navigator::class.java.getDeclaredMethod("getState").apply { isAccessible = true }.invoke(this) as NavigatorState

/** createBackStackEntry(destination, arguments) */
fun NavigatorState.b(destination: NavDestination, arguments: Bundle?): NavBackStackEntry =
    createBackStackEntry(destination, arguments)

/** navigatorName */
val NavDestination.m: String get() = navigatorName

/** addInDefaultArgs(args) */
fun NavDestination.c(args: Bundle?): Bundle? = addInDefaultArgs(args)
