/*
 * Lets AspectJ around advice proceed into `getBinding_aroundBody32` and returns its result
 * unchanged. state[0] holds the sheet and state[1] the JoinPoint.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure33`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        return ReportAbuseBottomSheet.getBinding_aroundBody32(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as JoinPoint?,
        )
    }
}
