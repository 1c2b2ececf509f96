/*
 * Copies the data store's model selector flag into autoOpen before applyModelResult reads it, and
 * a non-Boolean value throws.
 */
package app.model

import app.analytics.b_2
import app.analytics.h

class ModelStateStep(
    private val component: ModelComponent
) {
    suspend fun run() {
        component.dataStore.h(b_2.ANDROID_SUPERGROK_MODELSELECTOR_ENABLED).also { component.autoOpen = it as Boolean }
        component.applyModelResult()
    }
}
