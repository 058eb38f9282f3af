/*
 * Lets AspectJ around advice proceed into onViewCreated$lambda$5$lambda$4_aroundBody94 with the
 * captured View, then returns null.
 */
package com.melvovan.mobile.product.review.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure95`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // The sheet is in slot 0, the View in slot 1 and the join point in slot 2.
        ReportAbuseBottomSheet.`onViewCreated$lambda$5$lambda$4_aroundBody94`((state[0]) as ReportAbuseBottomSheet?, (state[1]) as View?, (state[2]) as JoinPoint?)
        return null
    }
}
