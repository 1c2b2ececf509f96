/*
 * Behaves exactly like SegmentCreatorReference as a separate class: a reflective two-argument
 * function reference whose invoke builds a SemaphoreSegment.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.lambda

import kotlin.jvm.internal.FunctionReferenceImpl

class SegmentCreatorReferenceCopy(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 is widened from any Number to Long; a null p2 passes through as no previous segment.
        return SemaphoreSegment((p1 as Number).toLong(), p2 as SemaphoreSegment?, 0)
    }

    companion object {
        @JvmField
        val INSTANCE = SegmentCreatorReferenceCopy(2, SemaphoreSegments::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
