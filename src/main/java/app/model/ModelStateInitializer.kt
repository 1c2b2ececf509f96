package app.model

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Runs when the selector's flow starts: reads the gate and the user (ModelStateStep), then
 * follows the selected model in the component's scope (ModelCollector).
 */
class ModelStateInitializer(
    private val component: ModelComponent,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        ModelStateStep(component).run()
        component.scope.launch { ModelCollector(component).collect() }
    }
}
