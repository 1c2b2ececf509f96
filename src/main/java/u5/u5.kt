// Joins of the R8-renamed names of package u5 to coil3's fetch results.
package u5

import coil3.decode.ImageSource
import coil3.fetch.SourceFetchResult

typealias h_2 = SourceFetchResult

val h_2.a: ImageSource get() = source
val h_2.b: String? get() = mimeType

/** ImageSource.file(). */
fun ImageSource.C() = file()

/** okio's Path.toFile(). */
fun okio.Path.f() = toFile()
