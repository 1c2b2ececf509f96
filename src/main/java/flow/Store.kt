package flow

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import app.flow.collect.ValueCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import theme.ThemeMode

/**
 * The theme store: the chosen ThemeMode, kept under [intKey] as its ordinal; [SYSTEM] (or no value)
 * follows the system.
 */
class Store(private val dataStore: DataStore<Preferences>) {
    @JvmField val intKey: Preferences.Key<Int> = intPreferencesKey("theme_mode")

    /** The stored number at each change (null before the first choice). */
    val values: Flow<Int?> = flow { dataStore.data.collect(ValueCollector(this, intKey)) }

    /** The chosen mode now. */
    suspend fun readFirst(): ThemeMode? = modeOf(readSecond())

    /** The stored number now. */
    suspend fun readSecond(): Int? = values.first()

    /** Stores [mode]; null follows the system. */
    @Suppress("UNCHECKED_CAST")
    suspend fun write(mode: ThemeMode?) {
        dataStore.edit(EmitIntContinuation(this, mode?.ordinal ?: SYSTEM, null) as suspend (MutablePreferences) -> Unit)
    }

    companion object {
        const val SYSTEM = -1

        @JvmStatic
        fun modeOf(value: Int?): ThemeMode? = ThemeMode.entries.getOrNull(value ?: SYSTEM)
    }
}
