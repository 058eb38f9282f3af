/*
 * Lets AspectJ around advice proceed into `getMin_aroundBody16`, reading the sheet from state[0]
 * and the JoinPoint from state[1].
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReportAbuseBottomSheet$AjcClosure17`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        // Conversions.intObject boxes the Int result, since run returns Any?.
        return Conversions.intObject(
            ReportAbuseBottomSheet.getMin_aroundBody16(
                state[0] as ReportAbuseBottomSheet?,
                state[1] as JoinPoint?,
            ),
        )
    }
}
