/*
 * Packages SemaphoreSegment construction as a two-argument function object that also carries
 * reflective metadata naming createSegment on SemaphoreSegments, with one shared INSTANCE for
 * callers.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambda

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentCreatorReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 may be any Number and is widened to Long; p2 may be null, but any non-null value that
        // is not a SemaphoreSegment throws ClassCastException.
        return SemaphoreSegment((p1 as Number).toLong(), p2 as SemaphoreSegment?, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentCreatorReference(2, SemaphoreSegments::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
