/*
 * Wraps a RunTask so a coroutine can run its execute step.
 */
package app.core

class RunTaskContinuation(private val task: RunTask) {
    suspend fun run() {
        task.execute()
    }
}
