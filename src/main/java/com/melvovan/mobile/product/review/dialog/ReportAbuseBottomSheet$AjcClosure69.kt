/*
 * Resumes the wrapped onReportClicked body for AspectJ around advice and returns null, because the
 * body has no result.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure69`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Reads the sheet from slot 0 and the join point from slot 1.
        ReportAbuseBottomSheet.onReportClicked_aroundBody68((state[0]) as ReportAbuseBottomSheet?, (state[1]) as JoinPoint?)
        return null
    }
}
