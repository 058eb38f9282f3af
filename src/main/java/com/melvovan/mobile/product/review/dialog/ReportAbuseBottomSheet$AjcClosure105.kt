/*
 * Lets AspectJ around advice proceed into `access$getReason$p_aroundBody104` and returns that
 * result unchanged. state[0] is the sheet and state[1] the JoinPoint.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure105`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        return ReportAbuseBottomSheet.`access$getReason$p_aroundBody104`(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as JoinPoint?,
        )
    }
}
