// The theme store under its R8 package r: `store.a(store.a).a()` is the stored number at each change.
package r

import androidx.datastore.preferences.core.Preferences
import flow.Store
import kotlinx.coroutines.flow.Flow

typealias k = Store

/** The store's key, intKey. */
val Store.a: Preferences.Key<Int> get() = intKey

/** The value kept under [key]; the store keeps one, the theme's number. */
@Suppress("UNUSED_PARAMETER")
fun Store.a(key: Preferences.Key<Int>): Store = this

/** Its values at each change (null before the first choice). */
fun Store.a(): Flow<Int?> = values
