package app.flow.collect

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import org.junit.Assert.assertEquals
import org.junit.Test

class MultiLambdaFunctionTest {
    /** Kind 0, a debounce timeout: a started millisecond counts whole, and no timeout means no wait. */
    @Test fun debounceWaitsWholeMillisecondsAndNothingForNoTimeout() {
        fun waitFor(timeout: Duration) = MultiLambdaFunction(0, { _: Any? -> timeout }).invoke("query")
        assertEquals(1L, waitFor(1.nanoseconds))
        assertEquals(400L, waitFor(400.milliseconds))
        assertEquals(0L, waitFor(Duration.ZERO))
        assertEquals(0L, waitFor((-5).milliseconds))
    }
}
