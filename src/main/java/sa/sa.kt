// The screen component and its back animatable under their R8 package sa.
package sa

typealias ScreenComponent = grok.component.ScreenComponent

/** The predictive-back animatable every stack uses. */
typealias BackAnimatableFunction = app.callbacks.MaterialPredictiveBackFunction
