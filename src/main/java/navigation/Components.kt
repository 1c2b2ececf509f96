package navigation

import com.arkivanov.decompose.ComponentContext

/** A screen component: the Decompose context it lives in. */
interface BaseComponent {
    val componentContext: ComponentContext
}

/** A screen of the primary stack: it handles the back gesture itself. */
interface PrimaryComponent : BaseComponent {
    fun onBack()
}

/** A screen of the secondary stack. */
interface SecondaryComponent : BaseComponent {
    fun onBack()
}

/** The primary stack's predictive back animation: Decompose's material one. */
val PrimaryStackAnimation = app.callbacks.MaterialPredictiveBackFunction.INSTANCE
