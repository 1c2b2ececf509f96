// Decompose core names under their R8 package O5.
package O5

import com.arkivanov.decompose.Child
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.essenty.backhandler.BackHandler

typealias a_2 = Child.Created<*, *>

/** backHandler */
fun ComponentContext.q(): BackHandler = backHandler
