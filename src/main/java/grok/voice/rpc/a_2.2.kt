/*
 * A suspend function that calls `n.A(o)` and does nothing with its scope argument.
 */
package grok.voice.rpc

import Wd.e0_2

class a_2(
  @JvmField val n: p0.p_2,
  @JvmField val o: e0_2
) : suspend (xc.y_2) -> Unit {
  override suspend fun invoke(scope: xc.y_2) {
    this.n.A(this.o)
  }
}
