// Compose's pinnable container under the renamed package pinning.
package pinning

typealias PinHandle = androidx.compose.ui.layout.PinnableContainer
