/*
 * Proceeds into the wrapped initReasonListRecycler body for AspectJ around advice, then returns
 * null.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure61`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Only two slots are read: the sheet and the join point.
        ReportAbuseBottomSheet.initReasonListRecycler_aroundBody60((state[0]) as ReportAbuseBottomSheet?, (state[1]) as JoinPoint?)
        return null
    }
}
