/*
 * Lets AspectJ around advice proceed into `getOtherID_aroundBody12`, with the sheet from state[0]
 * and the JoinPoint from state[1], and returns the resulting Int.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReportAbuseBottomSheet$AjcClosure13`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        // run must return Any?, so Conversions.intObject boxes the Int result.
        return Conversions.intObject(
            ReportAbuseBottomSheet.getOtherID_aroundBody12(
                state[0] as ReportAbuseBottomSheet?,
                state[1] as JoinPoint?,
            ),
        )
    }
}
