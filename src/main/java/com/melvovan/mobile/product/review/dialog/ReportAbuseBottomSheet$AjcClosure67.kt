/*
 * Lets AspectJ around advice proceed into onTextChange_aroundBody66 with the captured text,
 * returning null.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure67`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The slots are read in order: the sheet, the CharSequence, then the join point.
        ReportAbuseBottomSheet.onTextChange_aroundBody66((state[0]) as ReportAbuseBottomSheet?, (state[1]) as CharSequence?, (state[2]) as JoinPoint?)
        return null
    }
}
