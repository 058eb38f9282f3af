/*
 * Lets AspectJ around advice proceed into onViewCreated$lambda$5$lambda$3_aroundBody90 with the
 * captured View, returning null.
 */
package com.melvovan.mobile.product.review.dialog

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure91`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // Reads three slots in order: the sheet, the View, then the join point.
        ReportAbuseBottomSheet.`onViewCreated$lambda$5$lambda$3_aroundBody90`((state[0]) as ReportAbuseBottomSheet?, (state[1]) as View?, (state[2]) as JoinPoint?)
        return null
    }
}
