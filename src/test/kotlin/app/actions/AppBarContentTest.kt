/*
 * Renders TopAppBarActions in a bare ComponentActivity and checks that the overflow menu keeps its
 * items hidden until the overflow button is clicked. A click on an item then runs its lambda
 * exactly once and closes the menu again.
 */
package app.actions

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Row
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.actions.AppBarContent.TopAppBarActions
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppBarContentTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The overflow button opens the menu; picking an item closes the menu and runs its action. */
    @Test fun menuItemClosesTheMenuAndRunsItsAction() {
        var shared = 0
        // A divider sits next to the action so the menu is built with a non-clickable entry as
        // well; only Share is ever clicked.
        val items = listOf(MenuAction("Share", null) { shared++ }, MenuDivider)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Row { TopAppBarActions(items) } }

        compose.onNodeWithText("Share").assertDoesNotExist()
        // The overflow button is found by its content description, read from the resources by id
        // so the lookup follows the app's own string.
        compose.onNodeWithContentDescription(activity.getString(2131886997)).performClick()
        compose.onNodeWithText("Share").performClick()
        assertEquals(1, shared)
        // Share vanishing again shows that the click also closed the menu.
        compose.onNodeWithText("Share").assertDoesNotExist()
    }
}
