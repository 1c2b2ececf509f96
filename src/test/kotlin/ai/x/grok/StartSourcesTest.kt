package ai.x.grok

import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.compose.ui.text.input.ImeAction
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** An answer's sources panel and follow-up chips, from the app's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSourcesTest {
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Unlike the other start tests, this wait does not idle the main looper itself.
     */
    private fun waitFor(text: String) = compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun inputShown() = compose.waitUntil(30_000) { compose.onAllNodes(hasImeAction(ImeAction.Send)).fetchSemanticsNodes().isNotEmpty() }

    @Test fun anAnswersPagesAndPostsShowInTabs() = BackendStandIn().start().use { backend ->
        val id = backend.addConversation("Search the news")
        // Signing in first lets the next launch open the stored conversation.
        Start.launch(xLoginLink())
        inputShown()
        // Opens the conversation by the id that addConversation returned.
        Start.launch("https://app.example/chat/$id")
        waitFor("X posts")
        // The posts' handle is absent until the X posts tab is chosen.
        assert(compose.onAllNodes(hasText("@example")).fetchSemanticsNodes().isEmpty()) { "the pages tab is selected first" }
        compose.onNodeWithText("X posts").performClick()
        waitFor("@example")
    }

    @Test fun aStreamedAnswerShowsItsSources() = BackendStandIn().start().use {
        Start.launch(null)
        inputShown()
        compose.onNode(hasImeAction(ImeAction.Send)).run { performTextInput("Search live"); performImeAction() }
        waitFor("X posts")
    }

    @Test fun aFollowUpChipAsksItsSuggestion() = BackendStandIn().start().use {
        Start.launch(null)
        inputShown()
        compose.onNode(hasImeAction(ImeAction.Send)).run { performTextInput("Hi"); performImeAction() }
        // "Regenerate" showing means the answer has been laid out.
        waitFor("Regenerate")
        // The chips show at the bottom while the list rests at its end.
        compose.onNode(hasScrollAction() and hasAnyDescendant(hasText("Hi"))).performTouchInput { swipeUp() }
        waitFor("Tell me more")
        // A touch click on the chip's text, which sends that suggestion as the next message.
        compose.onNodeWithText("Tell me more").performTouchInput { click() }
        waitFor("You said: Tell me more")
    }
}
