/*
 * An `n_2` subclass holding participant `b`, which is also passed to `n_2`, and publication `c`.
 */
package grok.voice.rpc

import vb.X_2

class j_2(
  @JvmField val b: X_2,
  publication: yb.u_2
) : n_2(b) {
  @JvmField
  val c: yb.u_2 = publication
}
