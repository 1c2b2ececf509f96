// Essenty back-handler names under their R8 package f6.
package f6

import com.arkivanov.essenty.backhandler.BackCallback
import com.arkivanov.essenty.backhandler.BackEvent

typealias d_2 = BackEvent
typealias b_2 = BackCallback
