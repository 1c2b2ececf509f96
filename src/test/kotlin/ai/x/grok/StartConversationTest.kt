/*
 * Exercises the conversation screen end to end: each test starts its own BackendStandIn, launches
 * the app through Start, and drives the UI through semantics nodes. Some tests also read the chat
 * controller's viewState to check what the screen alone cannot show, such as ids, streaming and
 * feedback. The send and waitFor helpers wrap the common steps: wait for the Send-action field,
 * replace its text, and poll the tree with a 30-second limit. The echoed replies carry the model
 * and any mode markers, so each test can check which options travelled with a request. Deep-link
 * tests sign in with xLoginLink before opening a conversation link built from an id the backend
 * returns.
 */
package ai.x.grok

import androidx.compose.ui.test.assertHeightIsAtLeast
import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.click
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import stubs.BackendStandIn

/** The conversation screen's jobs from the app's start, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartConversationTest {
    /**
     * No content is set by the rule; the tree comes from the activity that Start.launch opens, so
     * queries only find nodes after a launch.
     */
    @get:Rule val compose = createEmptyComposeRule()

    /**
     * Polls until at least one node carries the text, and times out after 30 seconds. Substring is
     * on by default because echoed replies end with a model tag that callers often leave out.
     */
    private fun waitFor(text: String, substring: Boolean = true) = compose.waitUntil(30_000) {
        compose.onAllNodes(hasText(text, substring = substring)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * The field may not be composed yet right after a launch or a screen change, so this waits for
     * it. Clearing first makes the text replace whatever is there, such as an edited query, rather
     * than being appended to it.
     */
    private fun send(text: String) {
        compose.waitUntil(30_000) { compose.onAllNodes(hasImeAction(ImeAction.Send)).fetchSemanticsNodes().isNotEmpty() }
        val input = compose.onNode(hasImeAction(ImeAction.Send))
        input.performTextClearance()
        input.performTextInput(text)
        input.performImeAction()
    }

    /**
     * Gives each test a fresh backend and closes it through use when the block returns or throws.
     */
    private fun withBackend(block: (BackendStandIn) -> Unit) = BackendStandIn().start().use(block)

    /**
     * A single snapshot, not a wait: true when no node contains the text as a substring.
     */
    private fun gone(text: String) = compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isEmpty()

    /**
     * The options are checked through the echoed suffix: Think adds the reasoned marker.
     * DeepSearch, tapped afterwards, sets its own marker, and the second reply carries no reasoned
     * marker.
     */
    @Test fun thinkAndDeepSearchAreSentWithTheRequest() = withBackend {
        Start.launch(null)
        waitFor("Think", substring = false)
        compose.onNodeWithText("Think").performClick()
        send("Hi")
        waitFor("You said: Hi (grok-3) [reasoned]")
        // Deep search turns think off.
        compose.onNodeWithText("DeepSearch").performClick()
        send("Again")
        waitFor("You said: Again (grok-3) [DeepSearch default]")
    }

    @Test fun theThinkToggleIsTheAppsButtonAndTakesTheSelectedStyleWhenOn() = withBackend {
        val activity = Start.launch(null)
        waitFor("Think", substring = false)
        // A lambda, so each call samples the colour as it is now rather than reusing the first
        // reading.
        val top = { Start.topColour(activity, compose.onNodeWithText("Think")) }
        val off = top()
        // The button must be at least 44 dp tall. The test passes once the sampled colour differs
        // from the colour recorded while the toggle was off.
        compose.onNodeWithText("Think").assertHeightIsAtLeast(44.dp).performClick()
        compose.waitUntil(30_000) { top() != off }
    }

    /**
     * Tapping a sent query puts its text back into the input. Sending the changed text replaces
     * that turn, so its old answer goes while the earlier turn stays.
     */
    @Test fun aSentQueryIsEditedAndAnsweredInPlace() = withBackend {
        Start.launch(null)
        send("One")
        waitFor("You said: One")
        send("Two")
        waitFor("You said: Two")
        compose.onNodeWithText("Two").performClick()
        // Editing is ready only when the Send-action field holds the old query's text; send then
        // clears it and types the new text.
        compose.waitUntil(30_000) { compose.onAllNodes(hasImeAction(ImeAction.Send) and hasText("Two")).fetchSemanticsNodes().isNotEmpty() }
        send("Zwei")
        waitFor("You said: Zwei")
        // Checked once, after waitFor has already seen the new answer.
        assert(gone("You said: Two")) { "the edited query's old answer is gone" }
        compose.onNodeWithText("You said: One", substring = true).assertExists()
    }

    @Test fun stopEndsARunningAnswer() = withBackend {
        Start.launch(null)
        // The test relies on this prompt giving an answer slow enough for Stop to show before the
        // answer ends.
        send("Slow answer please")
        waitFor("Stop", substring = false)
        compose.onNodeWithText("Stop").performClick()
        compose.waitUntil(30_000) { gone("Stop") }
        // The fixed 3-second sleep gives a stopped answer time in which it could still finish.
        // waitForIdle then lets any late update compose before the absence check.
        Thread.sleep(3_000)
        compose.waitForIdle()
        assert(gone("You said: Slow answer please (grok-3)")) { "the stopped answer does not complete" }
    }

    @Test fun aFailedAnswerIsRetriedFromItsErrorRow() = withBackend {
        Start.launch(null)
        send("Fail once")
        // The first request for this prompt fails; tapping the error row's exact text must send it
        // again, and the reply then arrives.
        waitFor("Something went wrong. Tap to try again.")
        compose.onNodeWithText("Something went wrong. Tap to try again.").performClick()
        waitFor("You said: Fail once")
    }

    @Test fun anAnswerIsRegeneratedUnderItsQuestionAndLaterTurnsAreDropped() = withBackend {
        val activity = Start.launch(null)
        send("Name three rivers in Africa")
        waitFor("You said: Name three rivers in Africa (grok-3)")
        send("Which one is the longest?")
        waitFor("You said: Which one is the longest? (grok-3)")
        // Reaches the chat controller through the root's current screen; the cast throws if that
        // screen is not the conversation-and-history component.
        val chat = (Start.root(activity).screen as app.home.ConversationAndHistoryComponent).conversation.chatController.get()
        val state = { chat.viewState.value }
        fun regenerate(index: Int) {
            // The answer's id and text are recorded before the click, so the wait below can
            // recognise the new answer by its different id.
            val (old, answer) = state().messages[index].content!!.let { it.id to it.text }
            // The list shows the answer, and once it has ended its Regenerate is the first one below it
            // (placed, though it may be clipped at the list's edge).
            compose.waitUntil(30_000) { compose.waitForIdle(); !state().isStreaming }
            // Scrolls the container that holds the answer to it, so the answer is placed before
            // its bounds are read.
            compose.onAllNodes(hasScrollToNodeAction() and hasAnyDescendant(hasText(answer)))[0].performScrollToNode(hasText(answer))
            val below = compose.onNodeWithText(answer).fetchSemanticsNode().boundsInRoot.bottom
            // Each answer has its own Regenerate button, so the nearest one at or below the
            // answer's bottom edge is taken. For example, with the bottom at 400 and buttons at y
            // 120, 430 and 900, the choice is 430. minBy throws if no button qualifies.
            val button = compose.onAllNodesWithText("Regenerate").fetchSemanticsNodes().filter { it.positionInRoot.y >= below }.minBy { it.positionInRoot.y }
            // The node is matched by its semantics id and clicked through the OnClick action, not
            // by touch, so a button clipped at the list's edge still responds.
            compose.onNode(SemanticsMatcher("Regenerate under $answer") { it.id == button.id }).performSemanticsAction(SemanticsActions.OnClick)
            // The same question is answered again into its own item, under the question.
            compose.waitUntil(30_000) { compose.waitForIdle(); !state().isStreaming && state().messages.last().content?.id.let { it != old && it?.startsWith("response") == true } }
            // The regenerated answer names its question's message id as its parent.
            assertEquals(state().messages.last().message.id, state().messages.last().content!!.parentResponseId)
        }
        // Regenerating the second answer keeps both questions, with the answer's text unchanged.
        regenerate(1)
        assertEquals(listOf("Name three rivers in Africa", "Which one is the longest?"), state().messages.map { it.message.text })
        assertEquals("You said: Which one is the longest? (grok-3)", state().messages.last().content!!.text)
        // Regenerating the first answer drops the later turn and leaves only the first question.
        regenerate(0)
        assertEquals(listOf("Name three rivers in Africa"), state().messages.map { it.message.text })
        waitFor("You said: Name three rivers in Africa (grok-3)")
    }

    /**
     * Same lookup as in the regenerate test; it is valid only while the home screen is the root's
     * current screen.
     */
    private fun chat(activity: android.app.Activity) = (Start.root(activity).screen as app.home.ConversationAndHistoryComponent).conversation.chatController.get()

    @Test fun aQuestionWhoseAnswerHasAChipIsOpenedByTouch() = withBackend {
        val chat = chat(Start.launch(null))
        send("Capital of Norway?")
        // Non-empty suggestions mark the answer as done. A touch on the question must still reach
        // the question and put its text into the input.
        compose.waitUntil(30_000) { compose.waitForIdle(); chat.viewState.value.suggestions.isNotEmpty() }
        // The chip has its place at the bottom of the chat, not over the question.
        compose.onNodeWithText("Capital of Norway?").performTouchInput { click() }
        compose.waitUntil(30_000) { compose.onAllNodes(hasImeAction(ImeAction.Send) and hasText("Capital of Norway?")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test fun afterTwoSendsTheLastAnswersRegenerateIsInViewAndTakesATouch() = withBackend {
        val chat = chat(Start.launch(null))
        val state = { chat.viewState.value }
        send("Name three rivers in Africa")
        waitFor("You said: Name three rivers in Africa (grok-3)")
        send("Which one is the longest?")
        // Waits for both turns, the end of streaming and the drawn second answer before the old id
        // is taken.
        compose.waitUntil(30_000) { compose.waitForIdle(); !state().isStreaming && state().messages.size == 2 && !gone("You said: Which one is the longest? (grok-3)") }
        val old = state().messages.last().content!!.id
        // The list follows the new turn, so its actions are in view with no scroll.
        compose.onAllNodesWithText("Regenerate").run { get(fetchSemanticsNodes().size - 1) }.performTouchInput { click() }
        compose.waitUntil(30_000) { compose.waitForIdle(); !state().isStreaming && state().messages.last().content?.id.let { it != old && it?.startsWith("response") == true } }
        // Regeneration replaces the last answer in place, so the turn count stays at 2.
        assertEquals(2, state().messages.size)
    }

    @Test fun anAnswerIsCopiedSharedFlaggedAndRated() = withBackend {
        val activity = Start.launch(null)
        send("Hello")
        waitFor("You said: Hello (grok-3)")
        compose.waitUntil(30_000) { !gone("Copy") }
        compose.onNodeWithText("Copy").performClick()
        val clipboard = activity.getSystemService(android.content.ClipboardManager::class.java)
        // Copy must put the exact answer on the system clipboard; a missing clip becomes the
        // string null through toString and fails the comparison.
        assertEquals("You said: Hello (grok-3)", clipboard!!.primaryClip?.getItemAt(0)?.text.toString())
        compose.onNodeWithText("Share").performClick()
        // Share shows a link on the share host.
        waitFor("https://share-host.example/share/")
        compose.onNodeWithText("Flag").performClick()
        // The label turning to Unflag confirms the flag.
        waitFor("Unflag", substring = false)
        compose.onNodeWithText("Good").performClick()
        compose.waitForIdle()
        // waitForIdle lets the rating apply before the selected state is checked.
        compose.onNodeWithText("Good").assertIsSelected()
    }

    @Test fun badAsksWhatWasWrongAndSendsItAsTellUsMore() = withBackend {
        val activity = Start.launch(null)
        val chat = chat(activity)
        send("When was the Eiffel Tower built?")
        waitFor("You said: When was the Eiffel Tower built? (grok-3)")
        compose.waitUntil(30_000) { !gone("Bad") }
        compose.onNodeWithText("Bad").performClick()
        // The feedback sheet: dismissed without text, the plain Bad rating stays.
        waitFor(activity.getString(2131886333))
        androidx.test.espresso.Espresso.pressBack()
        compose.waitUntil(30_000) { gone(activity.getString(2131886333)) }
        val rated = { chat.viewState.value.messages.last().content!!.feedback }
        // Compares the exact class, so a plain Negative passes and any other FeedbackOption class
        // fails.
        assertEquals(app.chat.FeedbackOption.Negative::class, rated()!!::class)
        compose.onNodeWithText("Bad").performClick()
        // The second Bad tap reopens the sheet. The text goes into the editable field showing Tell
        // us more, and Send is matched together with a click action so that only the button
        // matches.
        compose.onNode(hasSetTextAction() and hasText("Tell us more")).performTextInput("The dates are wrong")
        compose.onNode(hasText("Send") and hasClickAction()).performClick()
        compose.waitUntil(30_000) { gone(activity.getString(2131886333)) }
        assertEquals("The dates are wrong", (rated() as app.chat.FeedbackOption.Negative.TellUsMore).message)
        compose.onNodeWithText("Bad").assertIsSelected()
        // The feedback is also logged under the Grok tag with the event name and the typed text;
        // ShadowLog keeps Robolectric's log lines for this check.
        assert(ShadowLog.getLogsForTag("Grok").any { "chat_negative_feedback_tell_us_more" in it.msg && "The dates are wrong" in it.msg })
    }

    @Test fun aConversationDeepLinkOpensItsMessages() = withBackend { backend ->
        val id = backend.addConversation("From another device")
        // A conversation link opens it for a signed-in user (the X login link signs in).
        Start.launch(xLoginLink())
        compose.waitUntil(30_000) { compose.onAllNodes(hasImeAction(ImeAction.Send)).fetchSemanticsNodes().isNotEmpty() }
        // Once signed in and the input shows, a second launch with the conversation link built
        // from the backend's id opens that conversation, and its stored answer must show.
        Start.launch("https://app.example/chat/$id")
        waitFor("You said: From another device (grok-3)")
    }

    @Test fun anAnswerStillRunningIsReconnectedWhenItsConversationOpens() = withBackend { backend ->
        val id = backend.addConversation("Answered elsewhere", running = true)
        Start.launch(xLoginLink())
        compose.waitUntil(30_000) { compose.onAllNodes(hasImeAction(ImeAction.Send)).fetchSemanticsNodes().isNotEmpty() }
        Start.launch("https://app.example/chat/$id")
        waitFor("You said: Answered elsewhere (grok-3)")
    }

    @Test fun aTypedQueryIsRestoredFromSavedState() = withBackend {
        Start.launch(null)
        compose.waitUntil(30_000) { compose.onAllNodes(hasImeAction(ImeAction.Send)).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasImeAction(ImeAction.Send)).performTextInput("A draft")
        compose.waitForIdle()
        val saved = android.os.Bundle()
        // Saves state into the bundle, then takes the activity through pause, stop and destroy;
        // the relaunch with that bundle must put the draft back into the input.
        Start.controller.saveInstanceState(saved).pause().stop().destroy()
        Start.launch(null, saved)
        waitFor("A draft")
    }
}
