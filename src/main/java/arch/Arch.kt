// androidx.arch.core executors under the renamed package arch.
package arch

import androidx.arch.core.executor.ArchTaskExecutor
import java.util.concurrent.Executor

object ArchExecutors {
    @JvmStatic val io: Executor get() = ArchTaskExecutor.getIOThreadExecutor()
}
