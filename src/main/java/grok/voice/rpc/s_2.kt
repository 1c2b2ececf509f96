/*
 * A `y_2` subclass carrying an optional `Exception` `a` for a room.
 */
package grok.voice.rpc

import pb.I0_2

class s_2(
  room: I0_2,
  @JvmField val a: Exception?
) : y_2()
