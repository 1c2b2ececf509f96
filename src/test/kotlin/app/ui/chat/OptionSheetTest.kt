/*
 * Draws an option sheet body, a choice sheet with a send button and a row of follow-up chips, taps
 * them, and checks what each one hands on. Every callback appends to the shared picked list. JUnit
 * makes a new instance for each test, so the list starts empty each time and its contents show
 * both which taps arrived and in what order.
 */
package app.ui.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import grok_api.FollowUpSuggestion
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The lowered option sheets and chip rows: a tapped option or chip is handed on. */
@RunWith(RobolectricTestRunner::class)
class OptionSheetTest {
    @get:Rule val compose = createEmptyComposeRule()
    /**
     * Records everything handed on by the callbacks, in the order received.
     */
    private val picked = mutableListOf<Any?>()

    @Test fun theOptionSheetShowsItsTitleAndHandsOnTheTappedOption() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The title "Choose an option" is drawn by the body itself, since nothing else here
            // supplies it.
            SheetBodyContent(listOf("Fast", "Careful"), 1) { picked += it }.invoke(null, currentComposer, 0)
        }
        compose.onNodeWithText("Choose an option").assertExists()
        compose.onNodeWithText("Careful").performClick()
        // Only the tapped option arrives, once.
        assertEquals(listOf("Careful"), picked)
    }

    @Test fun theChoiceSheetCommitsThePickedOptionThenSends() {
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // The first callback records the picked option and the second records "sent". The
            // remembered state keeps the current choice across recompositions.
            val sheet = SheetContentLambda(rememberLazyListState(), listOf("Fast", "Careful"), { it: Any? -> picked.add(it) }, { picked.add("sent") },
                remember { mutableStateOf<Any?>(null) }, 0)
            Column { B0.composableAs<@Composable ColumnScope.() -> Unit>(sheet)(this) }
        }
        compose.onNodeWithText("Careful").performClick()
        compose.onNodeWithText("Send").performClick()
        // The order shows that the pick is committed before the send callback runs.
        assertEquals(listOf("Careful", "sent"), picked)
    }

    @Test fun aTappedFollowUpChipHandsOnItsSuggestion() {
        val suggestions = listOf(FollowUpSuggestion("Tell me more"), FollowUpSuggestion("Why?"))
        val row = J0.g_2(SuggestionChipContent(suggestions, 0) { picked += it }, true, 1)
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            // One lazy item per suggestion, so the item at index 1 is "Why?".
            LazyColumn { items(suggestions.size, itemContent = B0.composableAs(row)) }
        }
        compose.onNodeWithText("Why?").performClick()
        // The whole FollowUpSuggestion object is handed on, not just its text.
        assertEquals(listOf(suggestions[1]), picked)
    }
}
