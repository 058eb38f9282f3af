/*
 * Forwards a proceed call to setRecyclerDeliveryStatus_aroundBody26 with the fragment,
 * RecyclerView and join point from state slots 0 to 2.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import androidx.recyclerview.widget.RecyclerView
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure27` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        OrderTrackingFragment.setRecyclerDeliveryStatus_aroundBody26(state[0] as OrderTrackingFragment?, state[1] as RecyclerView?, state[2] as JoinPoint?)
        // The void call gives nothing back, so run returns null.
        return null
    }
}
