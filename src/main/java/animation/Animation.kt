// Compose animation scope names under the renamed package animation.
@file:OptIn(androidx.compose.animation.ExperimentalSharedTransitionApi::class)

package animation

typealias TransitionScope = androidx.compose.animation.SharedTransitionScope
typealias VisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
typealias AnimatedVisibilityScope = androidx.compose.animation.AnimatedVisibilityScope
