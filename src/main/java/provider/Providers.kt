package provider

import android.app.Activity

/** A provider of an injected activity (ComponentFactory asks it for GrokActivity). */
typealias ActivityProvider = javax.inject.Provider<out Activity>

/** A binding read with get(). */
typealias Source<T> = javax.inject.Provider<T>
