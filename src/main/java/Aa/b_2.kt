package Aa

/** An icon given by its drawable resource; [autoMirrored] flips it in right-to-left layouts. */
data class b_2(val resId: Int, val autoMirrored: Boolean)
