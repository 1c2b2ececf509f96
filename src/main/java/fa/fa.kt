// The voice host under its R8 package fa.
package fa

/** What holds the voice controller ([h]). */
interface k0_2 {
    fun h(): u.f0_2
}
