/*
 * Lets AspectJ around advice proceed into `getPreviousStatus_aroundBody26`, reading the sheet and
 * the JoinPoint from state slots 0 and 1, and passes its result back.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure27`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        return ReportAbuseBottomSheet.getPreviousStatus_aroundBody26(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as JoinPoint?,
        )
    }
}
