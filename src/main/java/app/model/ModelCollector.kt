/*
 * Passes repository.g through I4.i and gives y0_2.h a callback that feeds each results array to
 * one ModelStateUpdater.
 */
package app.model

import Ac.y0_2
import Ea.ServiceResult
import app.grok.g

class ModelCollector(
  private val component: ModelComponent
) {
  suspend fun collect() {
    val sources = arrayOf(component.repository.g)
    val combined = I4.i(sources, 1)
    val updater = ModelStateUpdater(component)
    y0_2.h(combined) { results: Array<ServiceResult> -> updater(results) }
  }
}
