/*
 * An `n_2` subclass holding a nullable `LinkedHashMap` `b` and `oldAttributes` as `c`.
 */
package grok.voice.rpc

import vb.Q
import java.util.LinkedHashMap

class c_2(
  participant: Q,
  @JvmField val b: LinkedHashMap<*, *>?,
  oldAttributes: Map<*, *>
) : n_2(participant) {
  @JvmField
  val c: Map<*, *> = oldAttributes
}
