// Decompose names under their R8 package O5.
package O5

import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.lifecycle.Lifecycle

typealias d_2 = ComponentContext

/** ComponentContext.lifecycle in its getter form. */
fun ComponentContext.getLifecycle(): Lifecycle = lifecycle
