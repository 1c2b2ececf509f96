// The Highlights library (dev.snipme) under its R8 package Va.
package Va

import dev.snipme.highlights.model.CodeStructure
import dev.snipme.highlights.model.SyntaxThemes

/**
 * Short names for the Highlights model types that the getters below read.
 */
typealias a_2 = dev.snipme.highlights.model.BoldHighlight
typealias b_2 = dev.snipme.highlights.model.CodeHighlight
typealias d_2 = dev.snipme.highlights.model.ColorHighlight
typealias e_2 = dev.snipme.highlights.model.PhraseLocation
typealias f_2 = dev.snipme.highlights.model.SyntaxLanguage
typealias g_2 = dev.snipme.highlights.model.SyntaxTheme

/**
 * Returns the library's themes keyed by name, the dark set when darkMode is true.
 */
object h_2 {
    /** SyntaxThemes.themes(darkMode) */
    @JvmStatic fun a(darkMode: Boolean): Map<String, g_2> = SyntaxThemes.themes(darkMode)
}

// SyntaxTheme's colours.
val g_2.d: Int get() = string
val g_2.e: Int get() = literal
val g_2.f: Int get() = comment
val g_2.g: Int get() = metadata
val g_2.h: Int get() = multilineComment
val g_2.i: Int get() = punctuation
val g_2.j: Int get() = mark

/**
 * The colour of a colour highlight, as the packed rgb int the library stores.
 */
val d_2.b: Int get() = rgb
/**
 * The span of code a highlight covers; a and b below read its start and end offsets.
 */
fun b_2.a(): e_2 = location
val e_2.a: Int get() = start
val e_2.b: Int get() = end

// CodeStructure's location sets, in its order.
val CodeStructure.a: Set<e_2> get() = marks
/**
 * Each getter returns the structure's own set for that phrase kind without copying or filtering
 * it.
 */
val CodeStructure.b: Set<e_2> get() = punctuations
val CodeStructure.c: Set<e_2> get() = keywords
val CodeStructure.d: Set<e_2> get() = strings
val CodeStructure.e: Set<e_2> get() = literals
val CodeStructure.f: Set<e_2> get() = comments
val CodeStructure.g: Set<e_2> get() = multilineComments
val CodeStructure.h: Set<e_2> get() = annotations
