/*
 * Passes the adapter, a ProductJsonModel and the JoinPoint from its state array to
 * OrderedItemsExpandedAdapter.navigateToReorder_aroundBody42.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original navigateToReorder body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure43`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        // Reads the state captured at construction; the os argument passed to run is ignored.
        val state = state
        OrderedItemsExpandedAdapter.navigateToReorder_aroundBody42(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as ProductJsonModel?,
        state[2] as JoinPoint?
        )
        // Returns null because the body yields no value.
        return null
    }
}
