// The image viewer under its R8 package n.
package n

/** The image viewer: its save action. */
interface f_2 {
    fun onSaveCtaActivated()
}
