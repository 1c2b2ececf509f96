/*
 * Casts its argument to g1.I_2 and calls its N0 with PointerEventLambda(2, null).
 */
package animation.transition

import g1.N0

internal class CollectSuspendLambda : suspend (g1.u_2) -> Unit {

    override suspend fun invoke(p1: g1.u_2) {
        (p1 as g1.I_2).N0(PointerEventLambda(2, null))
    }
}
