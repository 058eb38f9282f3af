/*
 * Lets AspectJ around advice proceed into onViewCreated_aroundBody58, forwarding the stored View
 * and Bundle, and then returns null.
 */
package com.melvovan.mobile.product.review.dialog

import android.os.Bundle
import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `ReportAbuseBottomSheet$AjcClosure59`(args: Array<Any?>) : AroundClosure(args) {
    override fun run(args: Array<Any?>): Any? {
        val state = `state`
        // A value of the wrong type in any of the four slots throws ClassCastException here.
        ReportAbuseBottomSheet.onViewCreated_aroundBody58((state[0]) as ReportAbuseBottomSheet?, (state[1]) as View?, (state[2]) as Bundle?, (state[3]) as JoinPoint?)
        return null
    }
}
