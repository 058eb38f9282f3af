/*
 * Lets AspectJ around advice proceed into `getMax_aroundBody22` with the sheet and the JoinPoint
 * taken from state, and returns the Int it computes.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReportAbuseBottomSheet$AjcClosure23`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        // The Int is boxed by Conversions.intObject to fit run's Any? return type.
        return Conversions.intObject(
            ReportAbuseBottomSheet.getMax_aroundBody22(
                state[0] as ReportAbuseBottomSheet?,
                state[1] as JoinPoint?,
            ),
        )
    }
}
