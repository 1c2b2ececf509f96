package app.results

import app.state.Loadable
import app.state.Loaded
import app.state.Loading

/** Maps a loaded value; any other state is kept as it is. */
fun <T, R> Loadable<T>.mapValue(transform: (T) -> R): Loadable<R> =
    when (this) {
        is Loaded -> Loaded(transform(value))
        Loading -> Loading
    }
