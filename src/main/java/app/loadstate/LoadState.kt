package app.loadstate

/** The load states under the package name the conversation screen imports. */
typealias Loading = app.state.Loading
typealias Loaded<T> = app.state.Loaded<T>
