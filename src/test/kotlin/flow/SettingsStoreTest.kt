package flow

import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import theme.ThemeManager
import theme.ThemeMode

@RunWith(RobolectricTestRunner::class)
class SettingsStoreTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test fun settingsAreWrittenAndReadBack() = runBlocking {
        val settings = SettingsRepository(context.settingsDataStore)
        assertEquals(StoredSettings(false, false, null), settings.load())

        settings.setBooleanFlag(true)
        settings.setStringSetting("text")
        assertEquals(StoredSettings(true, false, "text"), settings.state.value)
        settings.setBooleanSetting(true)
        settings.setBooleanFlag(false)
        assertEquals(StoredSettings(false, true, "text"), settings.load())
    }

    @Test fun theThemeChoiceRoundTripsThroughTheStore() = runBlocking {
        val themes = ThemeManager(Store(context.themeDataStore))
        assertNull("no choice follows the system", themes.mode)

        themes.setMode(ThemeMode.DIM)
        assertEquals(ThemeMode.DIM, themes.mode)
        themes.setMode(ThemeMode.LIGHTS_OUT)
        assertEquals(ThemeMode.LIGHTS_OUT, ThemeManager(Store(context.themeDataStore)).mode)
        themes.setMode(null)
        assertNull(themes.mode)
    }
}
