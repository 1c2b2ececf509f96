// kotlinx.coroutines Dispatchers.Main under the renamed package mainloop.
package mainloop

object MainLoader {
    @JvmStatic val dispatcher: kotlinx.coroutines.MainCoroutineDispatcher get() = kotlinx.coroutines.Dispatchers.Main
}
