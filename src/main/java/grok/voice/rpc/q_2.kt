/*
 * A `y_2` subclass constructible from a participant, from a publication with an optional
 * participant, or from nothing; each constructor calls `super()`.
 */
package grok.voice.rpc

import pb.I0_2
import vb.Q
import yb.K_2

class q_2 : y_2 {
  constructor(
    room: I0_2,
    participant: Q,
    kind: Int
  ) : super()

  constructor(
    room: I0_2,
    publication: K_2,
    participant: Q?,
    kind: Int
  ) : super()

  constructor() : super()
}
