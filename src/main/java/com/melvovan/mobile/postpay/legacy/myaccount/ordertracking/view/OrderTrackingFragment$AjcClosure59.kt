package com.melvovan.mobile.postpay.legacy.myaccount.ordertracking.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * State order is receiver, list, JoinPoint; element types are not checked here, so a wrong element
 * type fails only inside the target.
 */
class `OrderTrackingFragment$AjcClosure59` constructor(args: Array<Any>) : AroundClosure(args) {

    override fun run(args: Array<Any>): Any? {
        val state = state
        // The state holds an untyped list; List<Nothing> fits whatever element type the target expects.
        @Suppress("UNCHECKED_CAST")
        OrderTrackingFragment.populateStatusGraph_aroundBody58(state[0] as OrderTrackingFragment?, state[1] as List<Nothing>?, state[2] as JoinPoint?)
        return null
    }
}
