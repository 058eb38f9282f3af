/*
 * Lets AspectJ around advice proceed into `onViewStateRestored_aroundBody42`. It reads the sheet,
 * the Bundle and the JoinPoint from state slots 0, 1 and 2.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure43`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.onViewStateRestored_aroundBody42(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as Bundle?,
            state[2] as JoinPoint?,
        )
        // The restore body returns nothing, so the advice gets null.
        return null
    }
}
