// Coil 3 names under the renamed package transition.
package transition

import coil3.Extras
import coil3.request.transitionFactory

object TransitionExtras {
    /** The extras key of the transition factory (what ImageLoader.Builder.crossfade sets). */
    val factoryKey: Extras.Key<coil3.transition.Transition.Factory> get() = Extras.Key.transitionFactory
}
