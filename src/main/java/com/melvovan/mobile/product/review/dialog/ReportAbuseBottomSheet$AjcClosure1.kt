/*
 * Lets AspectJ around advice proceed into
 * ReportAbuseBottomSheet.`getReportAbuseAdapter$annotations_aroundBody0`, passing state[0] as its
 * JoinPoint.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure1`(
    state: Array<Any>,
) : AroundClosure(state) {
    public override fun run(args: Array<Any>): Any? {
        ReportAbuseBottomSheet.`getReportAbuseAdapter$annotations_aroundBody0`(state[0] as JoinPoint?)
        // The body returns nothing, so the advice gets null.
        return null
    }
}
