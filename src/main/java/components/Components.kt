/*
 * Compose helpers that take an explicit Composer: a string-resource lookup and a clickable list
 * whose rows take part in a shared-element transition. Each body runs through B0.runComposable
 * with the composer the caller hands in.
 */
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object Components {
    /** stringResource(id) */
    @JvmStatic fun stringResource(composer: Composer, id: Int): String = B0.runComposable(composer) { stringResource(id) }

    /** A list whose rows share their element (keyed by the item) with a detail pane; a tap hands the item on. */
    @JvmStatic fun itemList(
        transition: SharedTransitionScope, visibility: AnimatedVisibilityScope, items: List<*>, modifier: Modifier,
        onItem: (Any?) -> Any?, composer: Composer, changed: Int,
    ) = B0.runComposable(composer) {
        Column(modifier) {
            // with(transition) brings sharedElement and rememberSharedContentState into scope,
            // since both are members of SharedTransitionScope.
            for (item in items) with(transition) {
                // Each row's shared-content key is the item itself, and a null item is keyed as
                // the empty string. Equal items therefore get the same key, and a detail pane must
                // use that same key for the element to animate between the two; onItem's return
                // value is dropped.
                Text(item.toString(), Modifier.sharedElement(rememberSharedContentState(item ?: ""), visibility).clickable { onItem(item) })
            }
        }
    }
}
