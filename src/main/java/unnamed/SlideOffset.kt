package unnamed

/** Slide offsets of the conversation body (kinds 27 in, 28 out): its full height, below the screen. */
class SlideOffset(private val kind: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = height
}
