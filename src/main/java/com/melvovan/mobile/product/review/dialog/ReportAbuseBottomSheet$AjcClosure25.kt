/*
 * Lets AspectJ around advice proceed into `getPreviousStatus_aroundBody24` and returns its result
 * unchanged. The sheet comes from state[0] and the JoinPoint from state[1].
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure25`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        return ReportAbuseBottomSheet.getPreviousStatus_aroundBody24(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as JoinPoint?,
        )
    }
}
