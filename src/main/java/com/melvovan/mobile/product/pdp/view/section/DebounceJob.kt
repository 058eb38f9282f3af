/*
 * Builds debounced wrappers that delay a callback on the main dispatcher and run it only if no
 * newer call arrives within the delay. The single job field is shared by every wrapper made from
 * one instance, so creating or calling any of them cancels whatever is pending. Failures in the
 * callback are logged, with non-cancellation errors also sent to analytics.
 */
package com.melvovan.mobile.product.pdp.view.section

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@Suppress("SameParameterValue")
class DebounceJob {

    /**
     * Last launched delay job; shared by all wrappers from this instance.
     */
    private var job: Job? = null

    fun debounce(
        delayMs: Long = 500L, scope: CoroutineScope,
        func: () -> Unit
    ): (() -> Unit)? {
        return try {
            // Building a new wrapper also drops any callback still waiting from an earlier one.
            job?.cancel(CancellationException("For debounce effect"))
            val debounced: () -> Unit = {
                try {
                    // Each invocation cancels the previous job before replacing it,
                    // so only the latest launch runs after its delay.
                    job?.cancel(CancellationException("For debounce effect"))
                    // Example: calls at 0 ms and 300 ms with the 500 ms default cancel the first,
                    // so func runs once near 800 ms.
                    job = scope.launch(Dispatchers.Main) {
                        try {
                            delay(delayMs)
                            func()
                        } catch (ex: Throwable) {
                            Timber.e("error: $ex")
                            // Cancelling the pending delay lands here too, so it is only logged.
                            if (ex !is CancellationException)
                                AnalyticsUtil.getInstance()
                                    .logNewRelicException(Exception("OptionsMenu: $ex"))
                        }
                    }
                } catch (e: Exception) {
                    // Errors while launching are reported and swallowed, leaving func unscheduled.
                    HandleExceptionUtils.handleException("debounce\$lambda\$0", e, "Product")
                }
            }
            debounced
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("debounce", e, "Product")
            null
        }
    }
}
