package flow

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import session.AttachmentSessionProvider
import theme.ThemeMode

/** The settings screen's stored settings (one DataStore file per process). */
val Context.settingsDataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The values kept by [SettingsRepository]: the theme choice (null follows the system), the two
 * switches of the settings screen and a text.
 */
data class StoredSettings(
    val theme: ThemeMode?,
    val booleanFlag: Boolean,
    val booleanSetting: Boolean,
    val stringSetting: String?,
)

/**
 * The settings that the settings screen writes and reads back through DataStore. Each write is one
 * edit lambda (EmitBooleanFlag, EmitBooleanSetting, EmitStringSetting; the theme through
 * [themeStore], in the same file).
 */
class SettingsRepository(private val dataStore: DataStore<Preferences>) : AttachmentSessionProvider {
    val themeStore = Store(dataStore)

    val settings: Flow<StoredSettings> = dataStore.data.map {
        StoredSettings(
            Store.modeOf(it[themeStore.intKey]),
            it[BOOLEAN_FLAG_KEY] ?: false,
            it[BOOLEAN_SETTING_KEY] ?: false,
            it[STRING_SETTING_KEY],
        )
    }

    private val loaded = MutableStateFlow<StoredSettings?>(null)

    /** The settings as last loaded or refreshed (null before). */
    val state: StateFlow<StoredSettings?> = loaded.asStateFlow()

    /** Reads the stored settings once. */
    suspend fun load(): StoredSettings = settings.first()

    /** Reads the stored settings again into [state]. */
    suspend fun refresh() {
        loaded.value = load()
    }

    suspend fun setTheme(mode: ThemeMode?) {
        themeStore.write(mode)
        refresh()
    }

    suspend fun setBooleanFlag(value: Boolean) {
        write(EmitBooleanFlag(value, null))
    }

    suspend fun setBooleanSetting(value: Boolean) {
        write(EmitBooleanSetting(value, null))
    }

    suspend fun setStringSetting(value: String) {
        write(EmitStringSetting(value, null))
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun write(edit: Any) {
        dataStore.edit(edit as suspend (MutablePreferences) -> Unit)
        refresh()
    }

    /** The session as the chat sees it (GrokComponent hands these settings in as its sessionProvider). */
    override fun currentTierCode(): String? = runBlocking { dataStore.data.first()[TIER_CODE_KEY] }

    override fun isCookiePresent(): Boolean = runBlocking { dataStore.data.first()[SESSION_COOKIE_KEY] } != null

    companion object {
        @JvmField val TIER_CODE_KEY: Preferences.Key<String> = stringPreferencesKey("tier_code")

        @JvmField val SESSION_COOKIE_KEY: Preferences.Key<String> = stringPreferencesKey("session_cookie")

        /** The first switch of the settings screen. */
        @JvmField val BOOLEAN_FLAG_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("boolean_flag")

        /** The second switch of the settings screen. */
        @JvmField val BOOLEAN_SETTING_KEY: Preferences.Key<Boolean> = booleanPreferencesKey("boolean_setting")

        @JvmField val STRING_SETTING_KEY: Preferences.Key<String> = stringPreferencesKey("string_setting")
    }
}
