/*
 * Resumes the wrapped onTextChange body for AspectJ around advice, forwarding the stored text, and
 * yields null.
 */
package com.melvovan.mobile.product.review.dialog

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure65`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Slot 1 is the CharSequence, and a value of any other type there throws
        // ClassCastException.
        ReportAbuseBottomSheet.onTextChange_aroundBody64((state[0]) as ReportAbuseBottomSheet?, (state[1]) as CharSequence?, (state[2]) as JoinPoint?)
        return null
    }
}
