// Essenty InstanceKeeper.Instance under its R8 package g6.
package g6

import com.arkivanov.essenty.instancekeeper.InstanceKeeper

/** An InstanceKeeper.Instance whose onDestroy is a(). */
interface a_2 : InstanceKeeper.Instance {
    fun a()

    override fun onDestroy() = a()
}
