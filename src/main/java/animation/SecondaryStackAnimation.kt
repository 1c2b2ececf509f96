package animation

/** The secondary stack's predictive back animation: Decompose's material one. */
val SecondaryStackAnimation = app.callbacks.MaterialPredictiveBackFunction.INSTANCE
