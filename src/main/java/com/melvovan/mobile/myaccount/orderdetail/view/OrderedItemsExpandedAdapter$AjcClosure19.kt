/*
 * Runs OrderedItemsExpandedAdapter.getPriceColor_aroundBody18 on the adapter, the boxed Int and
 * the JoinPoint held in its state array.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original getPriceColor body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure19`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // The body's value is returned directly; slot 1 must be an Int or null, or the cast fails.
        return OrderedItemsExpandedAdapter.getPriceColor_aroundBody18(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as Int?,
        state[2] as JoinPoint?
        )
    }
}
