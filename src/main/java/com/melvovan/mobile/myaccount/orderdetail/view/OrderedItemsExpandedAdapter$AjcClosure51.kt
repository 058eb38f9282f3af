/*
 * Passes the adapter, a String and the JoinPoint from its state array to
 * OrderedItemsExpandedAdapter.navigateToProductDetail_aroundBody50.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original navigateToProductDetail body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure51`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // The state used here was given to the constructor, so run's os argument has no effect on
        // the call.
        OrderedItemsExpandedAdapter.navigateToProductDetail_aroundBody50(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as String?,
        state[2] as JoinPoint?
        )
        // Returns null because the body has no value.
        return null
    }
}
