/*
 * Draws the post list builder that LazyColumnContent returns for kind 0 inside a real LazyColumn,
 * and checks that every post's author appears, prefixed with "@".
 */
package app.ui.chat

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.assertIsDisplayed
import grok_api.XPost
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LazyColumnContentTest {
    @get:Rule val compose = createEmptyComposeRule()

    /** The sources panel's post list: kind 0 adds one lazy row per X post, showing its author. */
    @Test fun postListShowsOneRowPerPost() {
        // Two posts with distinct ids and usernames, so each row can be found by its own text.
        val posts = listOf(XPost(username = "alice", post_id = "1"), XPost(username = "bob", post_id = "2"))
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // LazyColumnContent returns a LazyListScope builder, which is invoked with the column's
        // own scope to add its rows.
        activity.setContent { LazyColumn { LazyColumnContent(0, posts).invoke(this) } }
        // assertIsDisplayed also needs the row to be laid out in the viewport, which two short
        // rows are.
        compose.onNodeWithText("@alice").assertIsDisplayed()
        compose.onNodeWithText("@bob").assertIsDisplayed()
    }
}
