// The traffic banner's state under its R8 package ma.
package ma

/** What the banner shows: [c] its title (none: the default one). */
interface c_2 {
    val c: String?
}
