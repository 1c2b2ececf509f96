// foundation lazy-list names under their R8 package f0.
package f0

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias r_2 = LazyListScope
typealias h_2 = LazyListScope
typealias z_2 = androidx.compose.foundation.lazy.LazyListState

/** items(count, key, contentType, itemContent); itemContent is a lowered (scope, index, composer, changed) lambda. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.s(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: Any) =
    items(count, key, contentType, B0.composableAs<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
