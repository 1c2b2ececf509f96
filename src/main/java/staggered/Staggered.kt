@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Compose foundation's staggered grid state and its measure result under the renamed package staggered.
package staggered

typealias StaggeredGridState = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
internal typealias StaggeredLayoutInfo = androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridMeasureResult
