/*
 * Runs one delayed callback at a time on the main thread: startRecord cancels any pending wait,
 * then launches a coroutine that sleeps duration milliseconds and calls the listener, so only the
 * latest start can fire.
 */
package com.zendevia.uikit.util.impressions

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ImpressionTimer {

    private val uiScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var notifyImpressionsJob: Job?  = null
    private var listener: Listener? = null

    fun cancelRecord() {
        listener = null
        notifyImpressionsJob?.cancel()
        // Cancels every coroutine in the scope but leaves the SupervisorJob active, so later
        // launches still run.
        uiScope.coroutineContext.cancelChildren()

    }

    fun startRecord(duration: Long, listener: Listener) {
        cancelRecord()
        this.listener = listener
        notifyImpressionsJob = uiScope.launch {
            delay(duration)
            if (notifyImpressionsJob?.isActive == true) {
                listener.onReachedTime()
            }
        }
    }

    fun interface Listener {
        fun onReachedTime()
    }
}
