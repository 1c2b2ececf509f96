/*
 * A `y_2` subclass that stores only `oldAttributes`, as field `a`, for a participant.
 */
package grok.voice.rpc

import pb.I0_2
import vb.Q
import java.util.LinkedHashMap

class t_2(
  room: I0_2,
  participant: Q,
  changedAttributes: LinkedHashMap<*, *>?,
  oldAttributes: Map<*, *>
) : y_2() {
  @JvmField
  val a: Map<*, *> = oldAttributes
}
