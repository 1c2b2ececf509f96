/*
 * Holds the Base64 alphabet and a 128-slot decode table that maps each ASCII code to its alphabet
 * index, or -1.
 */
package app.encoding

object Base64Tables {

  val ALPHABET: CharArray =
    "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toCharArray()

  val DECODE_TABLE: IntArray = IntArray(128) { code ->
    val ch = code.toChar()
    ALPHABET.indexOf(ch)
  }

}
