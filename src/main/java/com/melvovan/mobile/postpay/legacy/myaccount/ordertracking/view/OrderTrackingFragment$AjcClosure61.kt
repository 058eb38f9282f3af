/*
 * Forwards a proceed call to onActivityResult_aroundBody60 with the fragment, two ints, the Intent
 * and the join point from state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import android.content.Intent
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure
import org.aspectj.runtime.internal.Conversions

class `OrderTrackingFragment$AjcClosure61` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Slots 1 and 2 hold boxed Integers, so Conversions.intValue unboxes them to the primitive
        // ints the body takes.
        OrderTrackingFragment.onActivityResult_aroundBody60(state[0] as OrderTrackingFragment?, Conversions.intValue(state[1]), Conversions.intValue(state[2]), state[3] as Intent?, state[4] as JoinPoint?)
        return null
    }
}
