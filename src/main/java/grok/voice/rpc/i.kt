/*
 * An `n_2` subclass recording participant `b` with its new state `c` and old state `d`.
 */
package grok.voice.rpc

import vb.K_2
import vb.Q

class i(
  @JvmField val b: Q,
  newState: K_2,
  oldState: K_2
) : n_2(b) {
  @JvmField
  val c: K_2 = newState

  @JvmField
  val d: K_2 = oldState
}
