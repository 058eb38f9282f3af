/*
 * Lets AspectJ around advice proceed into onCreateDialog_aroundBody54 and hands back whatever that
 * body returns.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure55`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The state order must match the caller's array: sheet, then Bundle, then join point.
        return ReportAbuseBottomSheet.onCreateDialog_aroundBody54((state[0]) as ReportAbuseBottomSheet?, (state[1]) as Bundle?, (state[2]) as JoinPoint?)
    }
}
