/*
 * Calls OrderedItemsExpandedAdapter.navigateToWriteReview_aroundBody46 with the adapter, a String
 * and the JoinPoint stored in its state array.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original navigateToWriteReview body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure47`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Uses the inherited state array, not run's os parameter, and reads exactly three slots.
        val state = state
        OrderedItemsExpandedAdapter.navigateToWriteReview_aroundBody46(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as String?,
        state[2] as JoinPoint?
        )
        // null is returned because the body returns nothing.
        return null
    }
}
