// foundation-layout scopes under the names lowered content lambdas take.
package layout

/** A card's content scope. */
typealias CardScope = androidx.compose.foundation.layout.ColumnScope

/** A label's content scope. */
typealias LabelScope = androidx.compose.foundation.layout.RowScope
