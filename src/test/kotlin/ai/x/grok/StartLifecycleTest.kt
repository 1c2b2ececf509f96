/*
 * Writes a tier code into the settings DataStore before launch. The test then checks that the chat
 * controller's viewState takes it up once the launched activity is running.
 */
package ai.x.grok

import ai.x.grok.main.GrokActivity
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.grok.DefaultGrokComponent
import app.home.ConversationAndHistoryComponent
import flow.SettingsRepository
import flow.settingsDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.BackendStandIn

/** The conversation screen's lifecycle job from the app's start: on resume the session's settings reach the chat (SettingsSyncAction). */
@RunWith(RobolectricTestRunner::class)
class StartLifecycleTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    @Test fun theSessionsTierReachesTheChatOnResume(): Unit = BackendStandIn().start().use {
        // edit suspends, so runBlocking waits until the value is stored before the launch.
        runBlocking { app.settingsDataStore.edit { it[SettingsRepository.TIER_CODE_KEY] = "tier-2" } }
        val root = Start.root(Start.launch(null))
        val chat = (root.screen as ConversationAndHistoryComponent).conversation.chatController.get()
        // A 60-second deadline in nanoseconds. Each pass runs the pending main-looper tasks and
        // then sleeps 50 ms, stopping early once the tier arrives.
        val end = System.nanoTime() + 60_000_000_000
        while (System.nanoTime() < end && chat.viewState.value.currentTierCode != "tier-2") { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        assertTrue(chat.viewState.value.currentTierCode == "tier-2")
    }
}
