/*
 * Drives the home screen's model selector from a fresh launch. Tapping the current model's label
 * opens the list, and a pick changes which model the next request carries. A subscriber-only
 * choice leads to the SuperGrok paywall. Each test starts its own BackendStandIn and waits on the
 * semantics tree with a 30-second limit. The last test also forces a feature gate through Statsig
 * and removes every override afterwards.
 */
package ai.x.grok

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasImeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.text.input.ImeAction
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import stubs.BackendStandIn

/** The home screen's model selector from the app's start: the picked model is the one the message is sent with; a subscriber model offers the upgrade. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartModelTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test fun theModelPickedOnTheHomeScreenAnswersTheNextMessage() {
        BackendStandIn().start().use {
            Start.launch(null)
            // The selector is found by the label of the current model, so the list opens from Grok
            // 3.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Grok 3")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Grok 3").performClick()
            // the model row (listed above the input bar, whose DeepSearch toggle has the same text)
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("DeepSearch")).fetchSemanticsNodes().size > 1 }
            // Index 0 is the model row's entry, since it comes first in the tree; the echoed
            // grok-3-deepsearch tag confirms that the pick reached the request.
            compose.onAllNodes(hasText("DeepSearch"))[0].performClick()
            val input = compose.onNode(hasImeAction(ImeAction.Send))
            input.performTextInput("Which model?")
            input.performImeAction()
            compose.waitUntil(30_000) {
                compose.onAllNodes(hasText("You said: Which model? (grok-3-deepsearch)", substring = true))
                    .fetchSemanticsNodes().isNotEmpty()
            }
        }
    }

    @Test fun aSubscriberModelIsRefusedWithTheUpgradeActionWhichOpensThePaywall() {
        BackendStandIn().start().use {
            val activity = Start.launch(null)
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Grok 3")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Grok 3").performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Grok 4")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Grok 4").performClick()
            val input = compose.onNode(hasImeAction(ImeAction.Send))
            input.performTextInput("Who answers me?")
            input.performImeAction()
            // Sending with Grok 4 gets a refusal rather than an answer; the refusal carries an
            // explanation and an upgrade action.
            compose.waitUntil(30_000) { compose.onAllNodes(hasText("Upgrade to SuperGrok")).fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("grok-4 is for subscribers").assertExists()
            compose.onNodeWithText("Upgrade to SuperGrok").performClick()
            compose.waitUntil(30_000) { compose.onAllNodes(hasContentDescription("Super Grok")).fetchSemanticsNodes().isNotEmpty() }
            // The paywall must be the root's current screen and record rateLimit as the place it
            // was opened from.
            assertEquals("rateLimit", (Start.root(activity).screen as app.subscription.SuperGrokComponent).source)
        }
    }

    @Test fun withTheGateOnTheSelectorsSuperGrokLinkOpensThePaywall() {
        // The gate is overridden before the backend starts and the app launches, so the selector
        // offers its SuperGrok link.
        com.statsig.androidsdk.Statsig.overrideGate("android_supergrok_modelselector_enabled", true)
        try {
            BackendStandIn().start().use {
                Start.launch(null)
                compose.waitUntil(30_000) { compose.onAllNodes(hasText("Grok 3")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("Grok 3").performClick()
                compose.waitUntil(30_000) { compose.onAllNodes(hasText("SuperGrok")).fetchSemanticsNodes().isNotEmpty() }
                compose.onNodeWithText("SuperGrok").performClick()
                compose.waitUntil(30_000) {
                    compose.onAllNodes(androidx.compose.ui.test.hasContentDescription("Super Grok")).fetchSemanticsNodes().isNotEmpty()
                }
            }
        } finally {
            // Runs even when the test fails, so later tests see the gates without this override.
            com.statsig.androidsdk.Statsig.removeAllOverrides()
        }
    }
}
