// Square's Phrase under its R8 name F9.e_2: from(pattern), put(key, value) = c, format() = b.
package F9

import com.squareup.phrase.Phrase


fun e_2(pattern: CharSequence): Phrase = Phrase.from(pattern)
fun Phrase.c(key: String, value: CharSequence): Phrase = put(key, value)
fun Phrase.b(): CharSequence = format()
