/*
 * Resumes the wrapped onCreateDialog body for AspectJ around advice and returns its result.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure53`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Captured state slots 0 to 2 are the sheet, the Bundle and the join point, and run's own
        // args are ignored.
        return ReportAbuseBottomSheet.onCreateDialog_aroundBody52((state[0]) as ReportAbuseBottomSheet?, (state[1]) as Bundle?, (state[2]) as JoinPoint?)
    }
}
