/*
 * Forwards a proceed call to initView_aroundBody64 with the fragment, View and join point from
 * state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import android.view.View
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure65` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        OrderTrackingFragment.initView_aroundBody64(state[0] as OrderTrackingFragment?, state[1] as View?, state[2] as JoinPoint?)
        // Returns null since the body is void.
        return null
    }
}
