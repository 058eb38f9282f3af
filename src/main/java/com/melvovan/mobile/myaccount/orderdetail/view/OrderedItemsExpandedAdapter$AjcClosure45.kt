/*
 * Invokes OrderedItemsExpandedAdapter.navigateToWriteReview_aroundBody44 with the adapter, a
 * String and the JoinPoint taken from state slots 0 to 2.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original navigateToWriteReview body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure45`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Slot 1 is cast to String?, so a null string is passed on as null.
        OrderedItemsExpandedAdapter.navigateToWriteReview_aroundBody44(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as String?,
        state[2] as JoinPoint?
        )
        // Returns null, since the body has no result.
        return null
    }
}
