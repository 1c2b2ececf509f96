/*
 * Round-trips settings through Preferences DataStore in three ways: SettingsRepository over the
 * app's settingsDataStore, ThemeManager over a Store on its own file, and RootSettingsViewModel
 * writing through a repository whose result a fresh ThemeManager reads back. The second and third
 * tests each use a separate file, and later readers reuse the same DataStore instance instead of
 * opening the file again. Writes are suspending, or jobs that are joined, so every check runs
 * after the write has finished.
 */
package flow

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import settings.RootSettingsViewModel
import theme.ThemeManager
import theme.ThemeMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun settingsAreWrittenAndReadBack() = runBlocking {
        val settings = SettingsRepository(context.settingsDataStore)
        // A fresh store loads the defaults: no theme, both switches false, no text.
        assertEquals(StoredSettings(null, false, false, null), settings.load())

        settings.setBooleanFlag(true)
        settings.setStringSetting("text")
        // state.value already reflects each write with no extra load.
        assertEquals(StoredSettings(null, true, false, "text"), settings.state.value)
        settings.setBooleanSetting(true)
        settings.setBooleanFlag(false)
        settings.setTheme(ThemeMode.STANDARD)
        // Each setter touches only its own key. The text written earlier survives, and the flag
        // written twice keeps its last value.
        assertEquals(StoredSettings(ThemeMode.STANDARD, false, true, "text"), settings.load())
    }

    @Test fun theThemeChoiceRoundTripsThroughTheStore() = runBlocking {
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "theme_test.preferences_pb") }
        val themes = ThemeManager(Store(dataStore))
        // null means no theme was chosen.
        assertNull("no choice follows the system", themes.mode)

        themes.setMode(ThemeMode.DIM)
        assertEquals(ThemeMode.DIM, themes.mode)
        themes.setMode(ThemeMode.LIGHTS_OUT)
        // A new manager on the same DataStore reads LIGHTS_OUT, so the choice is stored on disk
        // and not just held in memory.
        assertEquals(ThemeMode.LIGHTS_OUT, ThemeManager(Store(dataStore)).mode)
        // Writing null clears the stored choice.
        themes.setMode(null)
        assertNull(themes.mode)
    }

    @Test fun theSettingsScreenStoresItsChoices() = runBlocking {
        val dataStore = PreferenceDataStoreFactory.create { File(context.filesDir, "screen_test.preferences_pb") }
        // With Unconfined, launched work starts on the calling thread. The jobs returned below are
        // still joined so the writes are known to be done.
        val screen = RootSettingsViewModel(SettingsRepository(dataStore), CoroutineScope(Dispatchers.Unconfined))

        // join waits for the theme write to finish before the switch write starts.
        screen.onThemeSelected(ThemeMode.DIM).join()
        screen.onSecondSwitchChanged(true).join()
        // The screen's state may trail the writes, so this waits until both the theme and the
        // switch are reflected, for at most 30 seconds.
        withTimeout(30_000) { screen.state.first { it.themeMode == ThemeMode.DIM && it.secondSwitch } }
        // A second repository over the same DataStore exposes the theme through themeStore, and it
        // reads the value the screen wrote.
        assertEquals(ThemeMode.DIM, ThemeManager(SettingsRepository(dataStore).themeStore).mode)
    }
}
