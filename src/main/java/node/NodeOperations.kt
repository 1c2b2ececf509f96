// Compose's node read observation and semantics invalidation under the renamed package node.
package node

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ObserverModifierNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.invalidateSemantics
import androidx.compose.ui.node.observeReads

object NodeOperations {
    fun <T> observeReads(node: T, block: () -> Unit) where T : Modifier.Node, T : ObserverModifierNode = node.observeReads(block)

    fun invalidateSemantics(node: SemanticsModifierNode) = node.invalidateSemantics()
}
