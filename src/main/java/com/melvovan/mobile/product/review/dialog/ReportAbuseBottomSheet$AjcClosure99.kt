/*
 * Lets AspectJ around advice proceed into newInstance_aroundBody98 with the captured reason,
 * returning its result.
 */
package com.melvovan.mobile.product.review.dialog

import com.melvovan.mobile.product.review.model.AbuseReportReason
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure99`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The call has no receiver, so only the reason and the join point are read.
        return ReportAbuseBottomSheet.newInstance_aroundBody98((state[0]) as AbuseReportReason?, (state[1]) as JoinPoint?)
    }
}
