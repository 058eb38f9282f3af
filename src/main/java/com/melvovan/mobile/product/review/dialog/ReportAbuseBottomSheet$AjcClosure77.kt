/*
 * Resumes the wrapped setDefaultColor body for AspectJ around advice and returns null, because the
 * body has no result.
 */
package com.melvovan.mobile.product.review.dialog

import com.google.android.material.textfield.TextInputLayout
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `ReportAbuseBottomSheet$AjcClosure77`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Slot 2 holds the Int argument in boxed form, and Conversions.intValue unboxes it to a
        // primitive Int before the call.
        ReportAbuseBottomSheet.setDefaultColor_aroundBody76((state[0]) as ReportAbuseBottomSheet?, (state[1]) as TextInputLayout?, Conversions.intValue(state[2]), (state[3]) as JoinPoint?)
        return null
    }
}
