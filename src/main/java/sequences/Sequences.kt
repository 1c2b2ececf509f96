// kotlin.sequences names under the renamed package sequences (FilteringSequence is internal,
// GeneratorSequence private: its public face Sequence).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST")

package sequences

typealias FilteredSequence = kotlin.sequences.FilteringSequence<Any?>
typealias GeneratedSequence = Sequence<Any?>

object Sequences {
    /** generateSequence(seed, next) */
    @JvmStatic fun generate(next: (Any?) -> Any?, seed: Any?): GeneratedSequence = generateSequence(seed, next as (Any) -> Any?)
}
