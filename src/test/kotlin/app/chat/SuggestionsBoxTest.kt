/*
 * Renders SuggestionsBox inside a Robolectric ComponentActivity. SuggestionsBox takes a
 * shared-transition scope and an animated-visibility scope, so each test nests it in
 * SharedTransitionLayout and an always-visible AnimatedVisibility and passes both receivers in.
 * The first test checks that items, the error row and follow-up suggestions all appear, that
 * tapping a suggestion reaches onSuggestionClicked with its label, and that scrolling reveals the
 * earlier item. The second test only renders an empty list with scrollPosition set and lets
 * composition settle.
 */
package app.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToIndex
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
class SuggestionsBoxTest {
    @get:Rule val compose = createEmptyComposeRule()

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test fun theListShowsItsItemsTheErrorRowAndTheFollowUpSuggestionsWhichSendWhenTapped() {
        // Collects the label of each tapped suggestion, in tap order.
        val clicked = mutableListOf<String>()
        val callbacks = object : ChatCallbacks {
            override fun onSuggestionClicked(suggestion: FollowUpSuggestion) { clicked += suggestion.label }
            override fun onErrorRetryClicked() {}
        }
        // An answered first turn, then a user item u2 that has no answer and carries an error,
        // with parent a1. The screen state's isError flag makes the error row show.
        val items = listOf(
            ChatItem("u1_a1", UserMessage("u1", null, "Q1"), MessageContent("a1", "A1")),
            ChatItem("u2", UserMessage("u2", "a1", "Q2"), error = ErrorItem("Error", "down", "a1")),
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BoxWithConstraints {
                SharedTransitionLayout {
                    AnimatedVisibility(true) {
                        // The item renderer shows the answer text when there is one and otherwise
                        // the prompt, so A1 and Q2 are the texts to look for.
                        SuggestionsBox(
                            PaddingValues(), items, ChatScreenState(isError = true), callbacks, this@SharedTransitionLayout, this,
                            { Text(it.content?.text ?: it.message.text) }, listOf(FollowUpSuggestion("Tell me more")),
                        )
                    }
                }
            }
        }
        compose.onNodeWithText("Q2").assertIsDisplayed()
        // The error row's label is looked up by its resource id, as in the banner test.
        compose.onNodeWithText(activity.getString(2131886182)).assertIsDisplayed()
        compose.onNodeWithText("Tell me more").performClick()
        assertEquals(listOf("Tell me more"), clicked)
        // The list follows its newest item, which stands at the top; the one before is above it.
        compose.onNode(hasScrollToIndexAction() and hasAnyDescendant(hasText("Q2"))).performScrollToIndex(0)
        compose.onNodeWithText("A1").assertIsDisplayed()
    }

    @OptIn(ExperimentalSharedTransitionApi::class)
    @Test fun anEmptyConversationThatFollowsTheEndHasNoLastItemToScrollTo() {
        val callbacks = object : ChatCallbacks {
            override fun onSuggestionClicked(suggestion: FollowUpSuggestion) {}
            override fun onErrorRetryClicked() {}
        }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BoxWithConstraints {
                SharedTransitionLayout {
                    AnimatedVisibility(true) {
                        SuggestionsBox(
                            PaddingValues(), emptyList(), ChatScreenState(scrollPosition = true), callbacks,
                            this@SharedTransitionLayout, this, { Text(it.message.text) }, emptyList(),
                        )
                    }
                }
            }
        }
        // The test has no assertion: it passes when composition and any scroll effect settle
        // without throwing.
        compose.waitForIdle()
    }
}
