package theme

import flow.Store
import kotlinx.coroutines.runBlocking

/** The user's theme choice, over the theme store (the root theme follows the store itself). */
class ThemeManager(private val store: Store) {
    /** The stored choice; null follows the system. */
    val mode: ThemeMode?
        get() = runBlocking { store.readFirst() }

    suspend fun setMode(mode: ThemeMode?) {
        store.write(mode)
    }
}
