/*
 * Runs a function only after calls to debounce pause for the given delay: each call cancels the
 * pending job and launches a new one in the given scope. Errors are logged, and all except
 * cancellations are also reported to analytics. With the 500 ms default, three calls 100 ms apart
 * run func once, 500 ms after the last call.
 */
package com.melvovan.mobile.product.qna

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class DebounceJob(jid: String? = null) {
    /**
     * Most recently launched job; only this one can still reach func.
     */
    private var job: Job? = null

    val jid: String? = jid
        get() = try {
            field
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("getJid", e, "Product")
            null
        }

    fun debounce(
        delayMs: Long = 500L,
        scope: CoroutineScope,
        func: () -> Unit
    ) {
        // 取消当前job
        this.job?.cancel(CancellationException("For debounce effect"))
        this.job = scope.launch {
            try {
                Timber.e("job: $jid -- debouncing..... $delayMs")
                delay(delayMs)
                func()
            } catch (e: Throwable) {
                Timber.e("error: $e")
                // A cancel from the next debounce call lands here as a CancellationException and
                // is only logged.
                if (e !is CancellationException) {
                    AnalyticsUtil.getInstance().logNewRelicException(e)
                }
            }
        }
    }

}
