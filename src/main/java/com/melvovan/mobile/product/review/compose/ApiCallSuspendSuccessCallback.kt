/*
 * Resumes the continuation with the callback's value, which the suspended call then returns.
 */
package com.melvovan.mobile.product.review.compose

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ApiCallSuspendSuccessCallback(
    private val cont: Continuation<Any?>
) : (Any?) -> Unit {
    override fun invoke(t: Any?) {
        cont.resume(t)
    }
}
