/*
 * Holds the selector's dependencies and uiState, which starts as ModelSelectorEmpty and feeds flow
 * through a ModelStateInitializer in scope. ModelStateStep sets autoOpen first. Then
 * applyModelResult and ModelStateUpdater rewrite uiState from modelSelection and from service
 * results. Construction registers with the lifecycle, and a() hands scope to B_2.j.
 */
package app.model

import Ac.B0_2
import Ac.F_2
import Ac.L0_2
import Ac.s0
import Ac.y0_2
import Ac.c
import O5.getLifecycle
import h6.v
import app.analytics.AnalyticsSink
import app.grok.ModelPickerViewModel
import f.f_2
import xc.B_2

class ModelComponent(
  val componentContext: O5.d_2,
  val repository: ModelPickerViewModel,
  val dataStore: AnalyticsSink,
  val modelSelection: f_2,
  context: Tb.h_2
) : g6.a_2, O5.d_2 by componentContext {
  /**
   * Set by ModelStateStep before it calls applyModelResult, and it only affects promptEnabled when
   * modelSelection.c() is false.
   */
  var autoOpen: Boolean = false

  val scope: Cc.d_2 = B_2.c(context)
  val uiState: L0_2 = y0_2.c(ModelSelectorEmpty)
  val flow: s0 = y0_2.v(
    F_2(ModelStateInitializer(this, null), uiState),
    scope,
    B0_2.a,
    ModelSelectorEmpty
  )

  init {
    val lifecycle = componentContext.getLifecycle()
    lifecycle.v(V9.a_2(lifecycle, this, 6))
  }

  /**
   * Each branch loops until uiState.c returns true, rereading uiState.value on every pass; a state
   * that is not a ModelSelectorState is passed through unchanged.
   */
  suspend fun applyModelResult() {
    val credential = modelSelection.b()
    if (credential == null) {
      var current: Any?
      var next: ModelSelectorUiState
      do {
        current = uiState.value
        next = current as ModelSelectorUiState
        if (next is ModelSelectorState) {
          next = ModelSelectorState.copyOf(next, null, false, null, false, false, false, 57)
        }
      } while (!uiState.c(current, next))
    } else {
      var current: Any?
      var next: ModelSelectorUiState
      do {
        current = uiState.value
        next = current as ModelSelectorUiState
        if (next is ModelSelectorState) {
          next = if (credential is R4.c_2) {
            val confirmed = credential.d == R4.i.Confirmed
            // Example: c() false and autoOpen true give promptEnabled true and selectionActive
            // false, while c() true gives the reverse whatever autoOpen is.
            val promptEnabled = !modelSelection.c() && autoOpen
            val selectionActive = modelSelection.c()
            ModelSelectorState.copyOf(
              next,
              null,
              confirmed,
              credential.j,
              false,
              selectionActive,
              promptEnabled,
              9
            )
          } else {
            // Any other credential type resets the same fields as the null case.
            ModelSelectorState.copyOf(next, null, false, null, false, false, false, 57)
          }
        }
      } while (!uiState.c(current, next))
    }
  }

  override fun a() {
    B_2.j(scope, null)
  }

}
