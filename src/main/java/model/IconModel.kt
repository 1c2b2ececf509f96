package model

/** An icon to draw: a drawable resource. */
data class IconModel(val resId: Int)
