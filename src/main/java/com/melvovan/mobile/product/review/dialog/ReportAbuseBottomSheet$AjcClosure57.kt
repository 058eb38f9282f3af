/*
 * Proceeds into the wrapped onViewCreated body for AspectJ around advice; the body has no result,
 * so run yields null.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure57`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Slots 0 to 3 are the sheet, View, Bundle and join point, and null values pass the
        // nullable casts unchanged.
        ReportAbuseBottomSheet.onViewCreated_aroundBody56((state[0]) as ReportAbuseBottomSheet?, (state[1]) as View?, (state[2]) as Bundle?, (state[3]) as JoinPoint?)
        return null
    }
}
