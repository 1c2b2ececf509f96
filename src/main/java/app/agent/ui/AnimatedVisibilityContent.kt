/*
 * Content lambda that, when request is non-null, passes it with fixed alignment, content scale and
 * a mode-chosen modifier to B5.g_2.h; a null request produces no call.
 */
package app.agent.ui

class AnimatedVisibilityContent(
    private val request: q5.j_2?,
    private val mode: Int,
) : (V.C_2, B0.m_2, Int) -> Unit {
    public override fun invoke(scope: V.C_2, composer: B0.m_2, changed: Int) {
        if (request != null) {
            val contentScale = k1.p_2.o
            val align = N0.c_2.m
            // Mode 0 wraps the base modifier in c6.f_2.E with 40 and U0.O_2.a; every other mode
            // uses the base modifier alone.
            val modifier = when (mode) {
                0 -> c6.f_2.E(androidx.compose.foundation.layout.c_2.c(N0.o_2.m, 1.0f), 40, U0.O_2.a)
                else -> androidx.compose.foundation.layout.c_2.c(N0.o_2.m, 1.0f)
            }
            B5.g_2.h(request, null, modifier, align, contentScale, 0.0f, null, composer, 28080, 96)
        }
    }
}
