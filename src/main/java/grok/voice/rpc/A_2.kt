/*
 * An `e0_2` subclass that keeps a track and its stream state as public fields.
 */
package grok.voice.rpc

import Wd.e0_2
import yb.E_2
import yb.G_2

class A_2(
  track: G_2,
  streamState: E_2
) : e0_2() {
  @JvmField
  val a: G_2 = track

  @JvmField
  val b: E_2 = streamState
}
