/*
 * Follows the selected-model stream, running SelectedModelAction on each value before
 * SelectedModelCollector. collectLatest cancels unfinished collection when a newer selection
 * arrives.
 */
package grok.conversation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach

class ConversationLoader2(private val viewModel: ConversationComponent) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.modelCatalog.selectedModelState
            .onEach(SelectedModelAction())
            .collectLatest(SelectedModelCollector(viewModel))
    }
}
