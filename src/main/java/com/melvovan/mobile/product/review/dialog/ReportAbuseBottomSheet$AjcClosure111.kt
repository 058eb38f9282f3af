/*
 * Lets AspectJ around advice proceed into `access$setReason$p_aroundBody110`. It unpacks the
 * sheet, the AbuseReportReasonItem and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.review.dialog

import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure111`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`access$setReason$p_aroundBody110`(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as AbuseReportReasonItem?,
            state[2] as JoinPoint?,
        )
        // The body returns nothing, so the advice gets null.
        return null
    }
}
