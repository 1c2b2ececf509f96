package richtext

/** The size, in pixels, of an inline element placed in rich text. */
class InlineContentSpec(@JvmField val width: Int, @JvmField val height: Int)
