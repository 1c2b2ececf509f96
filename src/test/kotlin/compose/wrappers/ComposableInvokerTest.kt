/*
 * Sets a ComposableInvoker as the activity's whole content through an unchecked cast to a
 * composable function, then checks that it draws its labelled button, forwards a click to the
 * lambda it was given, and records caseIndex 1.
 */
package compose.wrappers

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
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
class ComposableInvokerTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The restart lambda runs through the real runtime and draws the button its constructor picked. */
    @Test fun restartLambdaDrawsTheChosenButtonAndForwardsClicks() {
        var clicks = 0
        // Built with the label, the click lambda, a bare Modifier and 0.
        val link = ComposableInvoker("Learn more", { clicks++ }, Modifier, 0)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        @Suppress("UNCHECKED_CAST")
        activity.setContent(content = link as @Composable () -> Unit)
        compose.onNodeWithText("Learn more").performClick()
        // One click reaches the lambda exactly once.
        assertEquals(1, clicks)
        // caseIndex is the branch the constructor chose for these arguments, and the drawn button
        // must match it.
        assertEquals(1, link.caseIndex)
    }
}
