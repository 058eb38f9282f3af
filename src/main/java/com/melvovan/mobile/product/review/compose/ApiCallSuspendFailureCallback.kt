/*
 * Bridges a failure callback to a coroutine: logs the throwable to analytics, then resumes the
 * continuation with it, so the suspended call throws.
 */
package com.melvovan.mobile.product.review.compose

import com.melvovan.mobile.commons.utils.legacy.AnalyticsUtil
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

internal class ApiCallSuspendFailureCallback(
    private val cont: Continuation<Any>
) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        AnalyticsUtil.getInstance().logException(throwable)
        cont.resumeWithException(throwable!!)
    }
}
