package root

import kotlinx.coroutines.CoroutineScope

/** One signed-in user's graph and the coroutine scope its work runs in. */
class UserScope(@JvmField val graph: Any, @JvmField val scope: CoroutineScope)
