package app.model

import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import app.actions.StateToggleLambda
import app.ui.chat.ContentTab

/** The sources panel's tabs (lowered: composer, changed): Web pages and X posts; a tapped tab becomes [selected] (kind 0). */
@Suppress("UNUSED_PARAMETER")
class TabRowLambda(@JvmField val selected: MutableState<Any?>, @JvmField val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = B0.runComposable(composer as Composer) {
        Tab(selected.value == ContentTab.Pages, { StateToggleLambda(selected, 5)() }, text = { Text(stringResource(ai.x.grok.R.string.sources_pages_header)) })
        Tab(selected.value == ContentTab.Posts, { StateToggleLambda(selected, 6)() }, text = { Text(stringResource(ai.x.grok.R.string.sources_posts_header)) })
    }
}
