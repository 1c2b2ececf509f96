@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose foundation's focusable node under the renamed package focus.
package focus

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.relocation.bringIntoView
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal typealias FocusNode = FocusableNode

/** The coroutine a focus gain launches (FocusableNode's onFocusStateChange$1): brings the node into view. */
internal class FocusLaunchBlock(private val node: FocusableNode, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.bringIntoView()
}
