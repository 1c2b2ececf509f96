/*
 * Shows an AgentPanelContent panel in a bare activity and checks two things: its title string is
 * on screen, and clicking its button calls the passed lambda once.
 */
package app.agent.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgentPanelContentTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The premium upsell shows its title and hands its button's click on. */
    @Test fun upsellButtonHandsTheClickOn() {
        var clicks = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // The panel is a composable value, invoked inside setContent.
        val panel = AgentPanelContent(99) { clicks++ }
        activity.setContent { panel() }

        // Both texts are read from resources by id, so the lookups match whatever the resources
        // hold.
        compose.onNodeWithText(activity.getString(2131887103)).assertExists()
        compose.onNodeWithText(activity.getString(2131887114)).performClick()
        assertEquals(1, clicks)
    }
}
