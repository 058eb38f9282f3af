/*
 * Runs OrderedItemsExpandedAdapter.navigateToProductDetail_aroundBody48 on the adapter, a String
 * and the JoinPoint unpacked from three state slots.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original navigateToProductDetail body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure49`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // A slot holding a type other than the one cast to throws ClassCastException before the
        // body runs.
        OrderedItemsExpandedAdapter.navigateToProductDetail_aroundBody48(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as String?,
        state[2] as JoinPoint?
        )
        // Returns null as the called body yields nothing.
        return null
    }
}
