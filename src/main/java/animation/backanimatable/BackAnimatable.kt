// Decompose's predictive back animatable under the renamed package animation.backanimatable.
package animation.backanimatable

import com.arkivanov.decompose.extensions.compose.stack.animation.predictiveback.PredictiveBackAnimatable

typealias BackAnimatable = PredictiveBackAnimatable

suspend fun PredictiveBackAnimatable.animateFinish() = finish()

suspend fun PredictiveBackAnimatable.animateCancel() = cancel()
