package app.keyed

import app.inject.InstanceProvider

/** The innermost layer: the bindings that hold the root component factory. */
class KeyedFactory(@JvmField val key: Int, @JvmField val rootComponentFactory: InstanceProvider)
