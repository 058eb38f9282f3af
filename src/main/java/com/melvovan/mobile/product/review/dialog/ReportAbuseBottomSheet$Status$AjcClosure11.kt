/*
 * Resumes the wrapped Status.$values body for AspectJ around advice and returns its result.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$Status$AjcClosure11`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Only slot 0, the join point, is read, and no receiver is passed.
        return ReportAbuseBottomSheet.Status.`$values_aroundBody10`((state[0]) as JoinPoint?)
    }
}
