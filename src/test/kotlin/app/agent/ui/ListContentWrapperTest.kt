/*
 * Renders ListContentWrapper's content inside AnimatedVisibility and checks that clicking one of
 * two options writes that option into the shared selection state. The same click also passes it to
 * the callback.
 */
package app.agent.ui

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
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
class ListContentWrapperTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** Picking an option stores it as the selection and hands it on. */
    @Test fun pickedOptionIsStoredAndHandedOn() {
        // Starts at null, so any value seen afterwards must come from the click.
        val selection = mutableStateOf<Any?>(null)
        var picked: Any? = null
        // The content runs as AnimatedVisibilityScope content and needs the scope that
        // AnimatedVisibility provides below.
        val content = B0.composableAs<@Composable AnimatedVisibilityScope.() -> Unit>(
            ListContentWrapper(true, listOf("Text message", "Authenticator app"), { picked = it }, selection))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Visible from the start, so the options are composed at once without an enter animation
        // to wait for.
        activity.setContent { AnimatedVisibility(true, content = content) }

        compose.onNodeWithText("Authenticator app").performClick()
        // The same string must land in both the state and the callback.
        assertEquals("Authenticator app", selection.value)
        assertEquals("Authenticator app", picked)
    }
}
