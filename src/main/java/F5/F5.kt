// Joins of the R8-renamed names of package F5 to coil3's requests.
package F5

typealias n_2 = coil3.request.Options

val n_2.a get() = context
