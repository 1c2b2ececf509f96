/*
 * An `n_2` subclass built either from a `B_2` participant with a publication and kind, or from a
 * `Q` participant.
 */
package grok.voice.rpc

import vb.B_2
import vb.Q
import yb.l_2

class d_2 : n_2 {
  constructor(
    participant: B_2,
    publication: l_2?,
    kind: Int
  ) : super(participant)

  constructor(participant: Q) : super(participant)
}
