package ai.x.grok

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.text.input.ImeAction
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** The side panel from the app's start: history, opening, renaming, search and the media screen. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartSidePanelTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val backend = BackendStandIn()

    private fun waitFor(matcher: SemanticsMatcher, shown: Boolean = true) =
        compose.waitUntil(30_000) { shadowOf(Looper.getMainLooper()).idle(); compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() == shown }

    /** Starts the app with the stand-in holding conversations started by [messages], and opens the side panel. */
    private fun openPanel(vararg messages: String, test: () -> Unit) = backend.start().use {
        messages.forEach { backend.addConversation(it) }
        Start.launch(null)
        // Under load the start may still be on its way to the home.
        waitFor(hasText("History"))
        compose.onNodeWithText("History").performClick()
        waitFor(hasText(messages.last()))
        test()
    }

    /** The loading indicator at the end of the history list. */
    private val loading = SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo)

    @Test fun theHistoryIsListedWithDatesAndItsNextPageLoadsUnderTheIndicatorAtTheEnd() =
        // The next page begins with a Slow title, so the stand-in streams it slowly.
        openPanel(*Array(55) { if (it < 5) "Slow question ${it + 1}" else "Question ${it + 1}" }) {
            compose.onAllNodesWithText("Today").onFirst().assertExists()
            // Newest first: 55 to 6 fill the first page (the app asks for 50), 5 to 1 come with the next.
            compose.onNodeWithText("Slow question 5").assertDoesNotExist()
            val list = compose.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Question", substring = true)))
            list.performScrollToNode(loading)
            compose.waitUntil(30_000) { runCatching { list.performScrollToNode(hasText("Slow question 1")) }.isSuccess }
            waitFor(loading, shown = false) // no page is left
        }

    @Test fun aTappedEntryOpensInTheChat() = openPanel("First question", "Second question", "Older question") {
        compose.onAllNodes(loading).assertCountEquals(0) // one page: the list ends without the indicator
        compose.onNodeWithText("Older question").performClick()
        waitFor(hasText("You said: Older question", substring = true))
    }

    @Test fun aLongPressedEntryIsRenamed() = openPanel("Old title") {
        compose.onNodeWithText("Old title").performTouchInput { longClick() }
        compose.onNode(hasSetTextAction() and hasText("Old title")).performTextReplacement("New title")
        compose.onNodeWithText("Save").performClick()
        waitFor(hasText("New title"))
    }

    @Test fun theSearchShowsItsHitsNoHitsAndWithAnEmptyQueryTheHistoryAndAHitOpens() = openPanel("About cats", "About dogs") {
        val query = compose.onNode(hasSetTextAction() and !hasImeAction(ImeAction.Send))
        query.performTextInput("dogs")
        waitFor(hasText("About cats"), shown = false)
        waitFor(hasText("About dogs"))
        query.performTextReplacement("zebras")
        waitFor(hasText("No results"))
        query.performTextClearance()
        waitFor(hasText("About cats"))
        // A hit opens its conversation.
        query.performTextInput("dogs")
        waitFor(hasText("About cats"), shown = false)
        waitFor(hasText("About dogs"))
        compose.onNodeWithText("About dogs").performClick()
        waitFor(hasText("You said: About dogs", substring = true))
    }

    @Test fun aConversationAndAnImageMadeInTheAppAreListedWhenThePanelOpensAndTheImageOpensItsConversation() = backend.start().use {
        Start.launch(null)
        waitFor(hasImeAction(ImeAction.Send))
        compose.onNode(hasImeAction(ImeAction.Send)).run { performTextInput("Draw a red kite"); performImeAction() }
        waitFor(hasText("You said: Draw a red kite", substring = true))
        // Back on the empty home, the conversation is only in the panel, listed under its date.
        compose.onNodeWithText("New chat").performClick()
        waitFor(hasText("Draw a red kite"), shown = false)
        compose.onNodeWithText("History").performClick()
        waitFor(hasText("Today"))
        compose.onNodeWithText("Draw a red kite").assertExists()
        compose.onNodeWithText("Images").performClick()
        val image = hasClickAction() and hasAnyAncestor(hasScrollAction()) and !hasText("", substring = true)
        waitFor(image)
        compose.onNode(image).performClick()
        waitFor(hasText("You said: Draw a red kite", substring = true))
    }
}
