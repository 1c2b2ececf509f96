package shared

/** The value app.ui.util's global `instance` holds; nothing in the tree shows its type. */
typealias SharedInstance = Any
