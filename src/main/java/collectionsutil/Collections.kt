// Coil's internal collection helper under the renamed package collectionsutil.
package collectionsutil

import java.util.Collections

fun <T> List<T>.toImmutableList(): List<T> = Collections.unmodifiableList(ArrayList(this))
