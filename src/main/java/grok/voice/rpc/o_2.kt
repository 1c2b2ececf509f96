/*
 * A `y_2` subclass exposing the speakers list as field `a` for a room.
 */
package grok.voice.rpc

import pb.I0_2

class o_2(
  room: I0_2,
  speakers: List<*>
) : y_2() {
  @JvmField
  val a: List<*> = speakers
}
