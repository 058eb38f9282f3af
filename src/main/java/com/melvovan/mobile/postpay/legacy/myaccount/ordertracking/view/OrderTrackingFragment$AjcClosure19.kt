/*
 * Forwards a proceed call to setTextTrackingNumber_aroundBody18 with the fragment, TextView and
 * join point stored in state.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import android.widget.TextView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure19` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // A slot of the wrong type throws ClassCastException, while a null passes the nullable
        // casts.
        OrderTrackingFragment.setTextTrackingNumber_aroundBody18(state[0] as OrderTrackingFragment?, state[1] as TextView?, state[2] as JoinPoint?)
        return null
    }
}
