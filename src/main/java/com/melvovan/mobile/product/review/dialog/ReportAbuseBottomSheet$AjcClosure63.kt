/*
 * Lets AspectJ around advice proceed into initReasonListRecycler_aroundBody62 and returns null
 * afterwards.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure63`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Slot 0 holds the sheet and slot 1 holds the join point.
        ReportAbuseBottomSheet.initReasonListRecycler_aroundBody62((state[0]) as ReportAbuseBottomSheet?, (state[1]) as JoinPoint?)
        return null
    }
}
