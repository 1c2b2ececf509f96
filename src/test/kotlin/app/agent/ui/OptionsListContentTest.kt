/*
 * Exercises two composables built by OptionsListContent. With 0 last, it gives a toggle wrapping a
 * click lambda; clicking it first reports true through the first callback and then runs the
 * wrapped click. With 2 last and an empty list, it gives a lazy-list item that says no options are
 * available.
 */
package app.agent.ui

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OptionsListContentTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The options toggle asks to show the hidden options, then runs its click. */
    @Test fun toggleShowsHiddenOptionsThenClicks() {
        val shown = mutableListOf<Any?>()
        var clicks = 0
        // shown records every value the first callback receives, so the exact list checked below
        // means it was called once, with true.
        val toggle = B0.composableAs<@Composable (() -> Unit) -> Unit>(OptionsListContent(false, { it: Any? -> shown += it }, 0))
        // Drives a directly constructed ComponentActivity through create, start and resume so it
        // can host compose content.
        val activity = ActivityController.of(ComponentActivity()).setup().get()
        activity.setContent { toggle { clicks++ } }

        compose.onNodeWithContentDescription("Show or hide options").performClick()
        assertEquals(listOf(true), shown)
        assertEquals(1, clicks)
    }

    /** With no second-factor methods offered (and nothing loading) the list says so. */
    @Test fun emptyOptionsSayNoneAvailable() {
        val row = B0.composableAs<@Composable LazyItemScope.() -> Unit>(OptionsListContent(false, g.K_2(emptyList()), 2))
        val activity = ActivityController.of(ComponentActivity()).setup().get()
        // The row expects a LazyItemScope, so it is placed as an item of a LazyColumn.
        activity.setContent { LazyColumn { item { row() } } }

        compose.onNodeWithText("No MFA options available").assertExists()
    }
}
