/*
 * Wraps an optional failure handler: logs the error, then passes the handler a non-null throwable,
 * using a fresh Throwable when null. Exceptions from either step are caught and logged.
 */
package com.melvovan.mobile.product.review.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class ApiSubscribeFailureCallback(
    private val onFailure: ((Throwable) -> Unit)?
) : (Throwable?) -> Unit {
    /**
     * Logs the error, then invokes the onFailure callback passed in.
     */
    override fun invoke(throwable: Throwable?) {
        try {
            AnalyticsUtil.getInstance().logException(throwable)
            onFailure?.invoke(throwable ?: Throwable())
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
