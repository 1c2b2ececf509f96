// material-ripple's RippleContainer (internal to Kotlin callers) under the renamed package views.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package views

typealias HolderContainer = androidx.compose.material.ripple.RippleContainer
