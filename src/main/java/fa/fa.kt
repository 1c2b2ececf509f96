// The conversation host under its R8 package fa.
package fa

/** The conversation host as the voice picker and the home shell read it: [h] its voice controller, [r] its screen stack. */
interface k0_2 {
    fun h(): u.f0_2
    fun r(): com.arkivanov.decompose.value.Value<*>
}
