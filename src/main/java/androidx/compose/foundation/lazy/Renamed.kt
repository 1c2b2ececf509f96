// foundation lazy names under their R8 names.
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
