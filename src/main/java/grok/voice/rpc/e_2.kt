/*
 * An `n_2` subclass keeping the participant and track as fields `b` and `c`.
 */
package grok.voice.rpc

import vb.B_2
import yb.G_2
import yb.I_2

class e_2(
  participant: B_2,
  track: G_2,
  publication: I_2?
) : n_2(participant) {
  @JvmField
  val b: B_2 = participant

  @JvmField
  val c: G_2 = track
}
