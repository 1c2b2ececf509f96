/*
 * Launches the app with no link against a started BackendStandIn, types a message into the field
 * whose keyboard action is Send, sends it, and waits until the echoed reply shows under the sent
 * text.
 */
package ai.x.grok

import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.ImeAction
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** The conversation home from the app's start: a typed message goes to the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartChatTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun aMessageTypedOnTheHomeScreenIsAnswered() {
        // use closes the backend when the block ends, including when a wait or an assertion
        // throws.
        BackendStandIn().start().use {
            Start.launch(null)
            val input = compose.onNode(hasImeAction(ImeAction.Send))
            input.performTextInput("Hello from the start")
            input.performImeAction()
            // The reply arrives asynchronously, so the tree is polled for up to 30 seconds;
            // substring matching lets the echo carry extra text after the message.
            compose.waitUntil(30_000) {
                compose.onAllNodes(androidx.compose.ui.test.hasText("You said: Hello from the start", substring = true))
                    .fetchSemanticsNodes().isNotEmpty()
            }
            // onNodeWithText matches exactly and needs a single node, so the sent text must show
            // once as its own message, apart from the longer reply.
            compose.onNodeWithText("Hello from the start").assertExists()
        }
    }
}
