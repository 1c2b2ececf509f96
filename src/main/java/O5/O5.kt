// Decompose names under their R8 package O5.
package O5

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackHandler
import com.arkivanov.essenty.lifecycle.Lifecycle

typealias a_2 = Child.Created<*, *>
typealias d_2 = ComponentContext

/** ComponentContext.lifecycle in its getter form. */
fun ComponentContext.getLifecycle(): Lifecycle = lifecycle

/** backHandler */
fun ComponentContext.q(): BackHandler = backHandler
