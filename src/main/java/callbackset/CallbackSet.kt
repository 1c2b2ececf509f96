// The side panel's six callbacks, under the child wiring's name.
package callbackset

/** Six callbacks handed to a child together; the child reads them back by position. */
class CallbackSet(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
)
