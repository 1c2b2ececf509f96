// The user source the model selector reads, under its R8 package f.
package f

/** b() the signed-in user (an R4.c_2, or null when signed out), c() whether the user has a paid plan, d() the user's profile image url. */
interface f_2 {
    fun b(): Any?
    fun c(): Boolean
    fun d(): String?
}
