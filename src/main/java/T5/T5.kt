// Decompose compose-extension names under their R8 package T5.
package T5

import com.arkivanov.essenty.backhandler.BackEvent
import com.arkivanov.essenty.backhandler.BackHandler

/**
 * A child stack's predictive back parameters: the back handler the gesture comes from, what a
 * finished gesture does, and the animatable that follows the gesture (Decompose's
 * PredictiveBackParams; the Decompose here, 3.3.0, has no such class and takes the same three
 * values in predictiveBackAnimation(backHandler, animation, selector, onBack)).
 */
class z_2(
    @JvmField val backHandler: BackHandler,
    @JvmField val onBack: () -> Unit,
    @JvmField val animatable: (BackEvent) -> Any?,
)
