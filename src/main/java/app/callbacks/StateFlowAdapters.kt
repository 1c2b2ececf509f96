package app.callbacks

import kotlinx.coroutines.flow.MutableStateFlow

/** MutableStateFlow.compareAndSet under its R8 name. */
fun <T> MutableStateFlow<T>.c(expect: T, update: T): Boolean = compareAndSet(expect, update)
