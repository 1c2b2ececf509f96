/*
 * A `y_2` subclass holding an optional `ArrayList` `a` alongside an optional participant and
 * publication.
 */
package grok.voice.rpc

import pb.I0_2
import vb.Q
import yb.K_2
import java.util.ArrayList

class x_2(
  room: I0_2,
  @JvmField val a: ArrayList<*>?,
  participant: Q?,
  publication: K_2?
) : y_2()
