// kotlinx.coroutines Dispatchers.Default under the renamed package dispatchers.
package dispatchers

object DispatcherDefaults {
    @JvmStatic val defaultDispatcher: kotlinx.coroutines.CoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Default
}
