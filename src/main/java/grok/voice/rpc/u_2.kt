/*
 * A `y_2` subclass holding the `X_2` participant `a` for a room.
 */
package grok.voice.rpc

import pb.I0_2
import vb.X_2

class u_2(
  room: I0_2,
  participant: X_2
) : y_2() {
  @JvmField
  val a: X_2 = participant
}
