package app.chat.wiring

/** The value an instance binding ([inject.InstanceHolder]) holds, as the child wiring reads it. */
internal val dagger.internal.Factory<*>.instance: Any? get() = get()
