package theme

import flow.Store
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking

/**
 * The user's theme choice, over the theme store. [mode] is read when the activity starts; [modes]
 * follows every later choice, so a choice is applied at once.
 */
class ThemeManager(private val store: Store) {
    /** The stored choice; null follows the system. */
    val mode: ThemeMode?
        get() = runBlocking { store.readFirst() }

    val modes: Flow<ThemeMode?> get() = store.modes

    suspend fun setMode(mode: ThemeMode?) {
        store.write(mode)
    }
}
