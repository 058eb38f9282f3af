/*
 * Resumes the wrapped Status.values body for AspectJ around advice and returns its result.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$Status$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The join point is the only state slot that is read.
        return ReportAbuseBottomSheet.Status.values_aroundBody0((state[0]) as JoinPoint?)
    }
}
