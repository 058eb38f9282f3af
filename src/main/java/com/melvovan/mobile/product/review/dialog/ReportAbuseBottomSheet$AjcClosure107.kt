/*
 * Lets AspectJ around advice proceed into `access$getReason$p_aroundBody106` and returns its
 * result as is. The sheet comes from state[0] and the JoinPoint from state[1].
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure107`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        return ReportAbuseBottomSheet.`access$getReason$p_aroundBody106`(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as JoinPoint?,
        )
    }
}
