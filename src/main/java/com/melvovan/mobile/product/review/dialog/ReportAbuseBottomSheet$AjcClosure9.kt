/*
 * Resumes the wrapped setOnReportClickedListener body for AspectJ around advice, forwarding the
 * new listener, and returns null.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure9`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Slot 1 must hold an OnReportClickedListener or null, and any other type throws
        // ClassCastException.
        ReportAbuseBottomSheet.setOnReportClickedListener_aroundBody8((state[0]) as ReportAbuseBottomSheet?, (state[1]) as ReportAbuseBottomSheet.OnReportClickedListener?, (state[2]) as JoinPoint?)
        return null
    }
}
