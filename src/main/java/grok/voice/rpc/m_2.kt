/*
 * An `n_2` subclass holding participant `b` and a nullable publication `c`.
 */
package grok.voice.rpc

import vb.X_2

class m_2(
  participant: X_2,
  @JvmField val c: yb.u_2?
) : n_2(participant) {
  @JvmField
  val b: X_2 = participant
}
