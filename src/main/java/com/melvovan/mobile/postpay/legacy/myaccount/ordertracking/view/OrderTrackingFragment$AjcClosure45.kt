/*
 * Forwards a proceed call to onCreateView_aroundBody44 with the fragment, LayoutInflater,
 * ViewGroup, Bundle and join point from state, and returns its result.
 */
package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

class `OrderTrackingFragment$AjcClosure45` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // Slots 1 to 3 may hold null, which the nullable casts accept.
        return OrderTrackingFragment.onCreateView_aroundBody44(state[0] as OrderTrackingFragment?, state[1] as LayoutInflater?, state[2] as ViewGroup?, state[3] as Bundle?, state[4] as JoinPoint?)
    }
}
