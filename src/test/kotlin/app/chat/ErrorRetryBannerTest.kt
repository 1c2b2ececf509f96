/*
 * Renders ErrorRetryBanner for index 0 of a one-item list inside a Robolectric ComponentActivity.
 * It taps the node whose text is a string resource looked up by id and counts the retry callback.
 * The empty compose rule launches no activity of its own, so the test builds one and sets the
 * content itself.
 */
package app.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import grok_api.FollowUpSuggestion
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ErrorRetryBannerTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun theErrorRowOfTheLastItemRetriesWhenTapped() {
        // Incremented only by onErrorRetryClicked; exactly one tap must give exactly one retry.
        var retries = 0
        val callbacks = object : ChatCallbacks {
            override fun onSuggestionClicked(suggestion: FollowUpSuggestion) {}
            override fun onErrorRetryClicked() { retries++ }
        }
        val items = listOf(ChatItem("u1", UserMessage("u1", null, "Q1")))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { ErrorRetryBanner(0, items, callbacks) }
        // The label is read through the activity's resources by its numeric id, so the lookup uses
        // the same resources the composable renders with.
        compose.onNodeWithText(activity.getString(2131886182)).performClick()
        assertEquals(1, retries)
    }
}
