/*
 * Forwards a proceed call to setImageCarrierLogo_aroundBody10 with the fragment, ImageView and
 * join point held in state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import android.widget.ImageView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure11` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        OrderTrackingFragment.setImageCarrierLogo_aroundBody10(state[0] as OrderTrackingFragment?, state[1] as ImageView?, state[2] as JoinPoint?)
        // There is nothing to return, so run returns null.
        return null
    }
}
