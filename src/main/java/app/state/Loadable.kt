package app.state

/** A value that is still loading or has loaded. */
sealed interface Loadable<out T>

data object Loading : Loadable<Nothing>

data class Loaded<out T>(val value: T) : Loadable<T>

/** The preview host's first load state: nothing loaded yet. */
object PreviewStates {
    val initial: Loadable<Nothing> = Loading
}
