/*
 * Checks HistorySettingsViewModel against BackendStandIn, whose UpdateUserSettings stores the
 * whole message it receives, so each toggle must send every switch's current value.
 */
package settings

import app.network.GrokGrpcService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.CookieJar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import stubs.BackendStandIn

class HistorySettingsTest {
    private val backend = BackendStandIn().start()
    private val service = GrokGrpcService("GrokTest/1.0", CookieJar.NO_COOKIES)

    @After fun stop() {
        backend.close()
        System.clearProperty(GrokGrpcService.BASE_URL_PROPERTY)
    }

    @Test fun aSwitchIsWrittenToTheBackendAndShownAsKept() = runBlocking {
        val screen = HistorySettingsViewModel(
            HistorySettingsRepository({ service.settingsClient }, null, null),
            CoroutineScope(Dispatchers.Unconfined),
            showFirst = true,
        )
        screen.load().join()
        assertEquals(backend.userSettings, screen.state.value.settings)

        // Index 1 is the improve_model switch, as the next assertion shows.
        screen.onToggle(1, false).join()
        assertFalse(backend.userSettings.improve_model)
        assertEquals(backend.userSettings, screen.state.value.settings)

        // A second switch flipped before the first one's answer keeps the first change.
        val first = screen.onToggle(0, false)
        // Starting this before joining the first makes the two writes overlap. Since each write
        // replaces every setting, both switches end off only if the second write carries the first
        // change.
        screen.onToggle(2, false).join()
        first.join()
        assertFalse(backend.userSettings.personalize_with_x)
        assertFalse(backend.userSettings.save_history)
    }
}
