/*
 * Calls OrderedItemsExpandedAdapter.getItemCount_aroundBody4 with the adapter and JoinPoint from
 * its two state slots and returns the count as Any?.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original getItemCount body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure5`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Only slots 0 and 1 are read; the count comes back boxed in the Any? result.
        return OrderedItemsExpandedAdapter.getItemCount_aroundBody4(
            state[0] as OrderedItemsExpandedAdapter?,
        state[1] as JoinPoint?
        )
    }
}
