/*
 * Resumes the wrapped newInstance body for AspectJ around advice and returns what that body
 * produces.
 */
package com.melvovan.mobile.product.review.dialog

import com.melvovan.mobile.product.review.model.AbuseReportReason
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure97`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // No sheet instance is passed: slot 0 is the AbuseReportReason and slot 1 is the join
        // point.
        return ReportAbuseBottomSheet.newInstance_aroundBody96((state[0]) as AbuseReportReason?, (state[1]) as JoinPoint?)
    }
}
