package K0

/** Compose's SaveableStateHolder under its R8 name. */
typealias h_2 = androidx.compose.runtime.saveable.SaveableStateHolder
