/*
 * Unpacks the adapter, the view holder, a ProductJsonModel and the JoinPoint from this closure's
 * state, in that order, and calls OrderedItemsExpandedAdapter.bindProductImage_aroundBody32.
 */
package com.melvovan.mobile.myaccount.orderdetail.view

import com.melvovan.mobile.core.models.legacy.ProductJsonModel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.internal.AroundClosure

/**
 * Around closure that runs the original bindProductImage body.
 */
class `OrderedItemsExpandedAdapter$AjcClosure33`(os: Array<Any?>) :
    AroundClosure(os) {
    override fun run(os: Array<Any?>): Any? {
        val state = state
        // Nullable casts let null slots through unchanged, but a slot holding another type throws
        // ClassCastException before the body starts.
        OrderedItemsExpandedAdapter.bindProductImage_aroundBody32(
            state[0] as OrderedItemsExpandedAdapter?,
            state[1] as OrderedItemsExpandedAdapter.OrderedItemsViewHolder?,
            state[2] as ProductJsonModel?,
        state[3] as JoinPoint?
        )
        // run returns null, since the body produces nothing.
        return null
    }
}
