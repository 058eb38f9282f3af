/*
 * Lets AspectJ around advice proceed into the Companion's newInstance_aroundBody2, passing the
 * stored reason, and returns the body's result.
 */
package com.melvovan.mobile.product.review.dialog

import com.melvovan.mobile.product.review.model.AbuseReportReason
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$Companion$AjcClosure3`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The receiver comes first, and casting a non-Companion value from slot 0 throws
        // ClassCastException.
        return ReportAbuseBottomSheet.Companion.newInstance_aroundBody2((state[0]) as ReportAbuseBottomSheet.Companion?, (state[1]) as AbuseReportReason?, (state[2]) as JoinPoint?)
    }
}
