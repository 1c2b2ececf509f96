// WorkManager's task executor under the renamed package taskexec.
package taskexec

typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
