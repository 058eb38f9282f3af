/*
 * Proceeds into createTrackingItems_aroundBody118 using seven state slots in a fixed order. Slot 0
 * is the fragment, slot 1 a CustomTextView and slot 2 a String. Slots 3 and 4 hold an Int and a
 * Boolean, each unboxed through Conversions. Slot 5 is a Function0, and the join point is last in
 * slot 6.
 */
package com.melvovan.mobile.postpay.myaccount.orderdetails.view

import com.melvovan.mobile.commons.views.customview.legacy.CustomTextView
import kotlin.jvm.functions.Function0
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderDetailFragmentKT$AjcClosure119`(state0: Array<Any?>) : AroundClosure(state0) {
    override fun run(args: Array<Any?>): Any? {
        OrderDetailFragmentKT.createTrackingItems_aroundBody118(
                state[0] as OrderDetailFragmentKT?,
                state[1] as CustomTextView?,
                state[2] as String?,
                Conversions.intValue(state[3]),
                Conversions.booleanValue(state[4]),
                state[5] as Function0<*>?,
                state[6] as JoinPoint?)
        // The body has no result, so the aspect gets null back.
        return null
    }
}
