/*
 * Suspend callable that logs the delay, then runs one triggered action through the executor with
 * the stored trigger event, config and timestamp.
 */
package app.core

import com.braze.support.BrazeLogger.brazelog

internal class TriggeredActionDelayedLambda(
    val triggerContext: TriggerContext,
    val executor: TriggerActionExecutor,
    val action: TriggeredAction,
    val timestamp: Long,
    val delayMillis: Long
) {
    suspend operator fun invoke() {
        // delayMillis only feeds this log message; this call performs no waiting itself.
        triggerContext.brazelog { delayMessage(delayMillis) }
        executor.performTriggeredAction(triggerContext.triggerEvent, triggerContext.triggerConfig, action, timestamp)
    }

    companion object {
        fun delayMessage(delayMillis: Long) = "Performing triggered action after a delay of $delayMillis ms."
    }
}
