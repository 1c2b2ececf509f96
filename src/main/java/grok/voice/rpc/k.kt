/*
 * An `n_2` subclass holding a nullable `b` and the stream state `c` for a participant.
 */
package grok.voice.rpc

import vb.Q
import yb.E_2
import yb.K_2

class k(
  participant: Q,
  @JvmField val b: K_2?,
  streamState: E_2
) : n_2(participant) {
  @JvmField
  val c: E_2 = streamState
}
