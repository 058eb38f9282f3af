/*
 * Wraps NewRelicProvider so that start, logEvent and setUserID run on a background IO dispatcher
 * instead of the caller's thread. A CompletableDeferred holds back logging and user-ID calls until
 * start completes. If start fails, every waiting and later call fails its await, is logged and is
 * dropped. If start is never called, those coroutines stay suspended.
 */
package com.melvovan.mobile.commons.utils.newrelic

import android.content.Context
import com.melvovan.mobile.commons.utils.legacy.AnalyticsEvent
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber

class AsyncNewRelicProvider: NewRelicProvider() {

    /**
     * Lets at most one of this provider's coroutines run at any moment.
     */
    private val singleThreadDispatcher = Dispatchers.IO.limitedParallelism(1)
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the scope and the calls still
     * queued.
     */
    private val scope = CoroutineScope(SupervisorJob() + singleThreadDispatcher)
    private val startSignal = CompletableDeferred<Unit>()

    override fun start(context: Context?) {
        Timber.i("Start AsyncNewRelicProvider")
        scope.launch {
            try {
                super.start(context)
                startSignal.complete(Unit)
            } catch (e: Exception) {
                Timber.e(e, "Failed to start NewRelic")
                startSignal.completeExceptionally(e)
            }
        }
    }

    override fun logEvent(event: AnalyticsEvent?) {
        // Null events are dropped before any coroutine is launched.
        if (event == null) return
        scope.launch {
            try {
                startSignal.await()
                super.logEvent(event)
            } catch (e: Exception) {
                Timber.e(e, "Skipping event ${event.name}: NewRelic is not running")
            }
        }
    }

    override fun setUserID(userID: String?) {
        scope.launch {
            try {
                startSignal.await()
                super.setUserID(userID)
            } catch (e: Exception) {
                Timber.e(e, "Failed to set user ID")
            }
        }
    }
}
