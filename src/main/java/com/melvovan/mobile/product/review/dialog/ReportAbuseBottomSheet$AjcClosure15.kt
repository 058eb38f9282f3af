/*
 * Lets AspectJ around advice proceed into `getOtherID_aroundBody14` with the sheet and the
 * JoinPoint from state, and returns the Int it yields.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReportAbuseBottomSheet$AjcClosure15`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        // Conversions.intObject boxes the Int so it fits run's Any? return type.
        return Conversions.intObject(
            ReportAbuseBottomSheet.getOtherID_aroundBody14(
                state[0] as ReportAbuseBottomSheet?,
                state[1] as JoinPoint?,
            ),
        )
    }
}
