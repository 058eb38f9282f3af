/*
 * Resumes the wrapped getOnReportClickedListener body for AspectJ around advice and returns its
 * result.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure7`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The result comes back typed as Any?, and slot 0 is the sheet while slot 1 is the join
        // point.
        return ReportAbuseBottomSheet.getOnReportClickedListener_aroundBody6((state[0]) as ReportAbuseBottomSheet?, (state[1]) as JoinPoint?)
    }
}
