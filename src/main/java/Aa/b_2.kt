package Aa

/** An icon given by its drawable resource; [autoMirrored] flips it in right-to-left layouts. */
data class b_2(val resId: Int, val autoMirrored: Boolean)

/** The app's stock icons. */
object a_2 {
    /** The model row's chevron. */
    @JvmField val i = b_2(android.R.drawable.arrow_down_float, false)
}
