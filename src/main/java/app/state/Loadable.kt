package app.state

/** A value that is still loading or has loaded. */
sealed interface Loadable<out T>

data object Loading : Loadable<Nothing>

data class Loaded<out T>(val value: T) : Loadable<T>
