/*
 * Lets AspectJ around advice proceed into `onViewStateRestored_aroundBody40` with the sheet, the
 * saved Bundle and the JoinPoint, taken from state slots 0 to 2.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure41`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.onViewStateRestored_aroundBody40(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as Bundle?,
            state[2] as JoinPoint?,
        )
        // The restore body returns nothing, so the advice gets null.
        return null
    }
}
