// App classes under the R8 package g.
package g

/** The sign-in second-factor options state: [a] holds the methods offered. */
class K_2(@JvmField val a: List<Any?>)
