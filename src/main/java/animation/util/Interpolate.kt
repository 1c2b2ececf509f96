package animation.util

/**
 * [base] moved by [fraction] times the span from [end] to [start]: Decompose's scale frames,
 * `1 + f*(front-1)` for f >= 0 and `1 + f*(1-back)` below.
 */
fun interpolate(start: Float, end: Float, fraction: Float, base: Float): Float = base + fraction * (start - end)
