package app.upload

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The input bar's action slot: the think and DeepSearch toggles, then the send button. */
@RunWith(RobolectricTestRunner::class)
class InputBarTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun thinkAndDeepSearchToggleAndTheSendButtonTakesTheSlot() {
        var thinkShown by mutableStateOf(true)
        var deepSearch by mutableStateOf(false)
        var hasText by mutableStateOf(false)
        var sent = 0
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            val content = actionButtonsContent({ thinkShown = !thinkShown }, true, { deepSearch = !deepSearch }, hasText, { sent++ })
            AnimatedContent(thinkShown to deepSearch) { content(it) }
        }
        compose.onNodeWithContentDescription("Think").performClick()
        compose.waitForIdle()
        compose.onNodeWithContentDescription("DeepSearch").performClick()
        compose.waitForIdle()
        // DeepSearch is on: the slot falls through to the send button, off while there is no text.
        compose.onNodeWithContentDescription("Send").assertIsNotEnabled()
        hasText = true
        compose.onNodeWithContentDescription("Send").performClick()
        assertEquals(1, sent)
    }
}
