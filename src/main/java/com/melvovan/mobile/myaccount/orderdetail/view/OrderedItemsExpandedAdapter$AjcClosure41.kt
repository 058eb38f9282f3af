/*
 * Unpacks the adapter, a ProductJsonModel and the JoinPoint from three state slots and calls
 * OrderedItemsExpandedAdapter.navigateToReorder_aroundBody40.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original navigateToReorder body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure41`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Slot 1 must hold a ProductJsonModel or null, or the cast throws ClassCastException.
        OrderedItemsExpandedAdapter.navigateToReorder_aroundBody40(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as ProductJsonModel?,
        state[2] as JoinPoint?
        )
        // Returns null as navigateToReorder_aroundBody40 produces nothing.
        return null
    }
}
