package com.melvovan.mobile.product.review.compose

import com.melvovan.aop.plugin.HandleExceptionUtils
import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil

class ApiSubscribeFailureCallback(
    private val onFailure: ((Throwable) -> Unit)?
) : (Throwable?) -> Unit {
    /**
     * Only logs the error; the onFailure callback passed in is never invoked.
     */
    override fun invoke(throwable: Throwable?) {
        try {
            AnalyticsUtil.getInstance().logException(throwable)
        } catch (e: Exception) {
            HandleExceptionUtils.handleException("invoke", e, "Product")
        }
    }
}
