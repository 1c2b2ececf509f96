package compose.wrappers

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposableInvokerTest {
    @get:Rule val compose = createComposeRule()

    /** The restart lambda runs through the real runtime and draws the button its constructor picked. */
    @Test fun restartLambdaDrawsTheChosenButtonAndForwardsClicks() {
        var clicks = 0
        val link = ComposableInvoker("Learn more", { clicks++ }, Modifier, 0)
        @Suppress("UNCHECKED_CAST")
        compose.setContent(link as @Composable () -> Unit)
        compose.onNodeWithText("Learn more").performClick()
        assertEquals(1, clicks)
        assertEquals(1, link.caseIndex)
    }
}
