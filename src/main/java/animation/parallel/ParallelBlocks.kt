package animation.parallel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Launches every block in the scope it runs in, so a coroutineScope around it waits for all. */
class ParallelBlocks(private val blocks: Array<suspend (CoroutineScope) -> Unit>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (block in blocks) scope.launch { block(this) }
    }
}
