/*
 * Lets AspectJ around advice proceed into `setPreviousStatus_aroundBody30`. It reads the sheet,
 * the Status and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure31`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.setPreviousStatus_aroundBody30(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as ReportAbuseBottomSheet.Status?,
            state[2] as JoinPoint?,
        )
        // The body returns nothing, so the advice gets null.
        return null
    }
}
