// The chat's message types as its lowered rows read them, under their R8 package X9.
package X9

/** A chat message: [id], [text], [h] its files' names and [i] its images. */
interface j_2 {
    val id: String
    val text: String
    val h: List<*>
    val i: List<*>
}

/** The conversation's view model, which the message rows act on. */
interface M_2

/** The conversation's selection: [b] the selected message's id. */
interface z_2 {
    val b: String?
}

/** A message with the one it replies to ([c], none when it replies to nothing). */
interface q_2 {
    val c: Any?
}
