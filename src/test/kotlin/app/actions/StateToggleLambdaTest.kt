/*
 * Checks StateToggleLambda on a MutableState: with 0 each call flips a boolean, and with 6 and 5
 * it sets the content tab to Posts and back to Pages.
 */
package app.actions

import androidx.compose.runtime.mutableStateOf
import app.ui.chat.ContentTab
import org.junit.Assert.assertEquals
import org.junit.Test

class StateToggleLambdaTest {
    @Test fun togglesTheFlagAndSwitchesTheSourcesTab() {
        val flag = mutableStateOf<Any?>(false)
        StateToggleLambda(flag, 0)()
        assertEquals(true, flag.value)
        StateToggleLambda(flag, 0)()
        assertEquals(false, flag.value)

        val tab = mutableStateOf<Any?>(ContentTab.Pages)
        StateToggleLambda(tab, 6)()
        assertEquals(ContentTab.Posts, tab.value)
        StateToggleLambda(tab, 5)()
        assertEquals(ContentTab.Pages, tab.value)
    }
}
