// kotlin.sequences names under the renamed package sequences (FilteringSequence is internal,
// GeneratorSequence private: its public face Sequence).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST")

package sequences

typealias FilteredSequence = kotlin.sequences.FilteringSequence<Any?>
typealias GeneratedSequence = Sequence<Any?>

/** FilteringSequence with a lowered predicate (its result a boxed Boolean). */
fun FilteredSequence(sequence: Sequence<Any?>, sendWhen: Boolean, predicate: (Any?) -> Any?): FilteredSequence =
    kotlin.sequences.FilteringSequence(sequence, sendWhen) { predicate(it) as Boolean }

object Sequences {
    /** generateSequence(seed, next) */
    @JvmStatic fun generate(next: (Any?) -> Any?, seed: Any?): GeneratedSequence = generateSequence(seed, next as (Any) -> Any?)
}

/**
 * The iterator `iterator { }` builds (the standard library's own is private): the builder block
 * runs as the coroutine [nextStep], suspending at each yield.
 */
class BuilderIterator : SequenceScope<Any?>(), Iterator<Any?>, kotlin.coroutines.Continuation<Any?> {
    @JvmField var nextStep: kotlin.coroutines.Continuation<Unit>? = null
    private var next: Any? = null
    private var ready = false
    private var done = false

    override fun hasNext(): Boolean {
        while (!ready && !done) {
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
        return ready
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        ready = false
        return next.also { next = null }
    }

    override suspend fun yield(value: Any?) {
        next = value
        ready = true
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { nextStep = it; kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED }
    }

    override suspend fun yieldAll(iterator: Iterator<Any?>) {
        for (value in iterator) yield(value)
    }

    override val context: kotlin.coroutines.CoroutineContext get() = kotlin.coroutines.EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        result.getOrThrow()
        done = true
    }
}
