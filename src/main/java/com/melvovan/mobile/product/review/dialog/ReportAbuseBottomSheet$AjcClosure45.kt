/*
 * Lets AspectJ around advice proceed into `onCreate_aroundBody44` with the sheet, the saved-state
 * Bundle and the JoinPoint from state slots 0 to 2.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure45`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.onCreate_aroundBody44(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as Bundle?,
            state[2] as JoinPoint?,
        )
        // The onCreate body returns nothing, so the advice gets null.
        return null
    }
}
