/*
 * Lets AspectJ around advice proceed into onReportClicked_aroundBody70, then returns null.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure71`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Only the sheet and the join point are read from the captured state.
        ReportAbuseBottomSheet.onReportClicked_aroundBody70((state[0]) as ReportAbuseBottomSheet?, (state[1]) as JoinPoint?)
        return null
    }
}
