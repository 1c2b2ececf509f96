// Compose animation names under their R8 package V.
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)
package V
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.core.Transition

import androidx.compose.animation.AnimatedVisibilityScope

typealias C_2 = AnimatedVisibilityScope

typealias q0_2 = androidx.compose.animation.SharedTransitionScope

typealias L = EnterExitState

/** AnimatedVisibilityScope.transition */
fun AnimatedVisibilityScope.a(): Transition<EnterExitState> = transition

/** The tab row indicator's offset to [tabPosition] (TabRowDefaults.tabIndicatorOffset; kind 13). */
fun e_2(kind: Int, tabPosition: androidx.compose.material3.TabPosition): androidx.compose.ui.Modifier =
    with(androidx.compose.material3.TabRowDefaults) { androidx.compose.ui.Modifier.tabIndicatorOffset(tabPosition) }
