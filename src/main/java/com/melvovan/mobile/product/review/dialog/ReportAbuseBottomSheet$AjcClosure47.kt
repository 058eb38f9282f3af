/*
 * Lets AspectJ around advice proceed into `onCreate_aroundBody46`, reading the sheet, the Bundle
 * and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure47`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.onCreate_aroundBody46(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as Bundle?,
            state[2] as JoinPoint?,
        )
        // The onCreate body returns nothing, so the advice gets null.
        return null
    }
}
