/*
 * Resumes the wrapped onViewCreated$lambda$5$lambda$4 body for AspectJ around advice, passing the
 * sheet and a View, then returns null.
 */
package com.melvovan.mobile.product.review.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure93`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Slot 1 carries the View, and a null there passes the nullable cast unchanged.
        ReportAbuseBottomSheet.`onViewCreated$lambda$5$lambda$4_aroundBody92`((state[0]) as ReportAbuseBottomSheet?, (state[1]) as View?, (state[2]) as JoinPoint?)
        return null
    }
}
