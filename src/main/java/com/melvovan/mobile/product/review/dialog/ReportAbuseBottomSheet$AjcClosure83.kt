/*
 * Lets AspectJ around advice proceed into onDestroyView_aroundBody82, then returns null.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure83`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Only two captured slots are read, and run's own args are ignored.
        ReportAbuseBottomSheet.onDestroyView_aroundBody82((state[0]) as ReportAbuseBottomSheet?, (state[1]) as JoinPoint?)
        return null
    }
}
