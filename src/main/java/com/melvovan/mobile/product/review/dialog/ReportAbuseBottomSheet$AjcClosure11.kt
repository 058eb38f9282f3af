/*
 * Lets AspectJ around advice proceed into `setOnReportClickedListener_aroundBody10` with the
 * sheet, the listener and the JoinPoint. Each comes from state slots 0 to 2, cast to nullable
 * types.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure11`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.setOnReportClickedListener_aroundBody10(
            state[0] as ReportAbuseBottomSheet?,
            state[1] as ReportAbuseBottomSheet.OnReportClickedListener?,
            state[2] as JoinPoint?,
        )
        // The body returns nothing, so the advice gets null.
        return null
    }
}
