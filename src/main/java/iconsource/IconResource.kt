package iconsource

/** A drawable icon; tinted says whether it takes the content colour. */
data class IconResource(val resId: Int, val tinted: Boolean)
