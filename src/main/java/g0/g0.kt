// foundation lazy-grid names under their R8 package g0.
package g0

typealias k = androidx.compose.foundation.lazy.grid.LazyGridItemScope
