// Compose foundation gesture names under the renamed package gestures.
package gestures

typealias Orientation = androidx.compose.foundation.gestures.Orientation
typealias Fling = androidx.compose.foundation.gestures.FlingBehavior
