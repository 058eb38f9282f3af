/*
 * Resumes the Companion's wrapped newInstance body for AspectJ around advice and returns its
 * result.
 */
package com.melvovan.mobile.product.review.dialog

import com.melvovan.mobile.product.review.model.AbuseReportReason
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$Companion$AjcClosure1`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Slot 0 carries the Companion receiver, so the reason and the join point sit in slots 1
        // and 2.
        return ReportAbuseBottomSheet.Companion.newInstance_aroundBody0((state[0]) as ReportAbuseBottomSheet.Companion?, (state[1]) as AbuseReportReason?, (state[2]) as JoinPoint?)
    }
}
