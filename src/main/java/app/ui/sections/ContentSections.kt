package app.ui.sections

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import grok_api.WebSearchResult
import grok_api.XPost

/** The sources panel's parts (ui.content.ScreenLambda kind 2): its header, the page and post lists. */
object ContentSections {
    /** The section's header: [title] (none: no text, as above the tabs). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SectionHeader(modifier: Modifier?, title: String?, composer: Composer, changed: Int, default: Int) =
        B0.runComposable(composer) { if (title != null) Text(title, (modifier ?: Modifier).padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall) }

    /** The web pages, one row each. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun PageList(pages: List<*>, modifier: Modifier?, composer: Composer, changed: Int) = B0.runComposable(composer) {
        Column(modifier ?: Modifier) { pages.forEach { e1.c_2.g(it as WebSearchResult, null, androidx.compose.runtime.currentComposer, 0) } }
    }

    /** The X posts, one row each. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun PostList(posts: List<*>, modifier: Modifier?, composer: Composer, changed: Int) = B0.runComposable(composer) {
        Column(modifier ?: Modifier) { posts.forEach { e1.c_2.i(it as XPost, null, androidx.compose.runtime.currentComposer, 0) } }
    }

    @JvmStatic fun clipShape(modifier: Modifier, shape: Shape): Modifier = e1.c_2.w(modifier, shape)
}
