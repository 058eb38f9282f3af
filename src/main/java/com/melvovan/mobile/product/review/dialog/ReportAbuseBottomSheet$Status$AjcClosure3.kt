/*
 * Lets AspectJ around advice proceed into Status.values_aroundBody2 and returns what it yields.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$Status$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The call has no receiver, so the join point is the only slot that is read.
        return ReportAbuseBottomSheet.Status.values_aroundBody2((state[0]) as JoinPoint?)
    }
}
