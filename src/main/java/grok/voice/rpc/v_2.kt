/*
 * A `y_2` subclass holding an optional `X_2` participant `a` for a room.
 */
package grok.voice.rpc

import pb.I0_2
import vb.X_2

class v_2(
  room: I0_2,
  @JvmField val a: X_2?
) : y_2()
