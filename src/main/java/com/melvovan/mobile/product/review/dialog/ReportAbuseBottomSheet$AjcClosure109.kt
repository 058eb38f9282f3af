/*
 * Lets AspectJ around advice proceed into `access$setReason$p_aroundBody108` with the sheet, the
 * reason item and the JoinPoint, read from state slots 0 to 2.
 */
package com.melvovan.mobile.product.review.dialog

import com.melvovan.mobile.product.review.model.AbuseReportReasonItem
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure109`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`access$setReason$p_aroundBody108`(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as AbuseReportReasonItem?,
            state[2] as JoinPoint?,
        )
        // The body returns nothing, so the advice gets null.
        return null
    }
}
