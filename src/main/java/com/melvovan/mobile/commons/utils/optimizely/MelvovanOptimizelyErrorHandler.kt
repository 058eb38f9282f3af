/*
 * Serves as the Optimizely SDK's error handler, wrapping each reported runtime exception in a
 * local exception type and sending it to analytics logging.
 */
package com.melvovan.mobile.commons.utils.optimizely

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import com.optimizely.ab.OptimizelyRuntimeException
import com.optimizely.ab.error.ErrorHandler

class MelvovanOptimizelyErrorHandler : ErrorHandler {
    override fun <T : OptimizelyRuntimeException> handleError(exception: T?) {
        try {
            AnalyticsUtil.getInstance()
                .logException(MelvovanOptimizelyException(exception?.message, exception))
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("handleError", e, "Commons")
        }
    }

    /**
     * Keeps the SDK exception as its cause; the message is null when no exception was reported.
     */
    class MelvovanOptimizelyException(message: String?, cause: Throwable?) : Exception(message, cause)
}
